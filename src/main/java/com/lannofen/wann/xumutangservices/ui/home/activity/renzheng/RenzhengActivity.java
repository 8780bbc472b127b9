/*
 * Acts as the entry screen for identity verification and opens either the doctor flow
 * (YishiInfoActivity) or the expert flow (TianxieZhuanjiaInfoActivity). It listens on the default
 * EventBus from init until onDestroy. When a PageChangeEvent with RENZHENGSUCCESS arrives, it
 * finishes, so it closes along with the verification steps once a submission succeeds.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.databinding.ActivityRenzhengBinding;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.YishiInfoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.TianxieZhuanjiaInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 身份认证：选择医生认证或专家认证，进入对应的第一步。认证提交成功后随各步骤一起关闭。
 */
public class RenzhengActivity extends BaseActivity implements View.OnClickListener {

    ActivityRenzhengBinding bind;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_renzheng);
        // Registering in init means a success event posted while a later verification step is in
        // front still reaches this activity and closes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.rlYisheng.setOnClickListener(this);
        bind.rlZhuanjia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_yisheng://医生认证
                // The fast-double-click guard keeps a quick second tap from opening two copies of
                // the same verification screen.
                if (!DataUtil.isFastDoubleClick()) {
                    startActivity(new Intent(this, YishiInfoActivity.class));
                }
                break;
            case R.id.rl_zhuanjia://专家认证
                if (!DataUtil.isFastDoubleClick()) {
                    startActivity(new Intent(this, TianxieZhuanjiaInfoActivity.class));
                }
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so finish can be called directly.
     * Events of other page types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed activity and from delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }
}
