/*
 * Shows the detail of one wallet ledger entry. init builds the layout and an empty product list,
 * then asks the server for the entry using the id, type and orderProperty extras of the launching
 * Intent plus the logged-in user's id. The success callback picks a branch by the type extra, and
 * for "2" also by orderProperty. Each branch writes different captions and response fields into
 * the same few TextViews, so one layout serves income, withdrawal and purchase entries.
 * Pull-to-refresh repeats the request until the first success, after which refresh is switched
 * off. A token error clears the session and restarts at the login screen; other failures stop the
 * spinner and show a toast.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityMingxiDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.adapter.MingxiDetailMedicinalAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收入明细对应的交易
 */
public class MingxiDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by setContentView in init; setListener, onClick and every request callback read views
     * through it, so they rely on init having run first.
     */
    ActivityMingxiDetailBinding binding;

    //药品
    List<UserIncomeDetailResponse.RMapBean.ProductListBean>mingxiDetailMedicinalListBean=new ArrayList<>();
    /**
     * Built in init over the list field above; success branches refill that list with clear and
     * addAll and then call notifyDataSetChanged on this adapter.
     */
    MingxiDetailMedicinalAdapter mingxiDetailMedicinalAdapter;
    /**
     * Builds the view tree and the product list, then loads the entry once if the network is up.
     * With no network it ends any refresh and shows a toast, leaving every caption as the layout
     * defines it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mingxi_detail);
        // An entry is a single record with no further pages, so only pull-to-refresh is kept.
        binding.refreshLayout.setEnableLoadMore(false);



        // Nested scrolling off and a fixed size stop the list from scrolling on its own or
        // resizing itself when its rows change.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        mingxiDetailMedicinalAdapter=new MingxiDetailMedicinalAdapter(this,mingxiDetailMedicinalListBean);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(mingxiDetailMedicinalAdapter);




        // The request is only sent when DataUtil reports a network; otherwise the spinner is
        // closed here because no callback will run to close it.
        if (DataUtil.isNetworkAvailable(this)) {
            userIncomeDetail();
        } else {
            binding.refreshLayout.finishRefresh();
            BToast.error(this).text("请检查网络连接").show();
        }


    }

    /**
     * 给控件添加事件监听
     */
    @Override
    protected void setListener() {
        // Each pull reissues the same request. The spinner is stopped by whichever request
        // callback fires, or right here when there is no network.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(MingxiDetailActivity.this)) {
                    userIncomeDetail();

                } else {
                    binding.refreshLayout.finishRefresh();
                    BToast.error(MingxiDetailActivity.this).text("请检查网络连接").show();
                }
            }
        });
        // The back arrow is the only view routed to onClick, so the switch below has a single
        // case.
        binding.ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }










    /**
     *
     * 用户资金明细详情
     * type 明细类型
     * userId 用户id
     * id 订单id、提现id
     */
    private void userIncomeDetail() {
        // All four values go as strings. id, type and orderProperty are read straight from the
        // launching Intent, so a caller that omits one puts a null value into the map for that
        // key.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("userId", UserUtil.getUser().getUserId());
        mHashMap.put("id", getIntent().getStringExtra("id"));
        mHashMap.put("type", getIntent().getStringExtra("type"));
        mHashMap.put("orderProperty", getIntent().getStringExtra("orderProperty"));
        // Exactly one of the four callbacks runs per request, and each of them calls finishRefresh
        // so the spinner never stays open.
        ApiClient.getInstance().userIncomeDetail(mHashMap, new ResponseSubscriber<UserIncomeDetailResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void onRealSuccess(UserIncomeDetailResponse t) {
                // The spinner is closed before the branches so it ends even when type matches none
                // of them.
                binding.refreshLayout.finishRefresh();

                //收入问题
                if (getIntent().getStringExtra("type").equals("1")) {
                    binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_srtb));
                    // The "问诊" wording is used only when a user is stored and its user_type equals
                    // "5"; otherwise, including with no stored user, the "咨询" wording is used.
                    if (!DataUtil.isEmpty(UserUtil.getUser()) && UserUtil.getUser().getUser_type().equals("5")){
                        if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                            binding.tvId.setText("问诊单ID：" +getIntent().getStringExtra("id"));
                        }
                    }else {
                        if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                            binding.tvId.setText("咨询单ID：" +getIntent().getStringExtra("id"));
                        }
                    }
                    // The amount is shown with a leading "+ ", e.g. change_amount "12.50" shows "+
                    // 12.50". An empty amount leaves the layout's text in place.
                    if (!DataUtil.isEmpty(t.getRMap().getChange_amount())) {
                        binding.tvPrice.setText("+ " + t.getRMap().getChange_amount());
                    }

                    binding.tvZhuangtai.setText("当前状态 ：审核成功");

                    // When a field is empty the bare caption is still written, so the row shows
                    // its label with no value rather than the layout's placeholder.
                    if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                        if (!DataUtil.isEmpty(UserUtil.getUser().getUser_type()) && UserUtil.getUser().getUser_type().equals("5")) {
                            binding.tvName.setText("问诊用户 ：" + t.getRMap().getNickname());
                        } else {
                            binding.tvName.setText("咨询用户 ：" + t.getRMap().getNickname());
                        }
                    } else {
                        if (!DataUtil.isEmpty(UserUtil.getUser().getUser_type()) && UserUtil.getUser().getUser_type().equals("5")) {
                            binding.tvName.setText("问诊用户 ：");
                        } else {
                            binding.tvName.setText("咨询用户 ：");
                        }
                    }
                    // The animal, price and time rows follow the same rule: value appended when
                    // present, caption alone when empty.
                    if (!DataUtil.isEmpty(t.getRMap().getDict_name())) {
                        binding.tvDongwuType.setText("诊断动物 ：" + t.getRMap().getDict_name());
                    } else {
                        binding.tvDongwuType.setText("诊断动物 ：");
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                        binding.tvYaopinPrice.setText("药品价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                    } else {
                        binding.tvYaopinPrice.setText("药品价格 ：");
                    }
                    // The time caption again depends on user_type "5", matching the wording chosen
                    // for the name row.
                    if (!DataUtil.isEmpty(t.getRMap().getCreate_time())) {
                        if (!DataUtil.isEmpty(UserUtil.getUser().getUser_type()) && UserUtil.getUser().getUser_type().equals("5")) {
                            binding.tvTime.setText("诊断时间 ：" + DataUtil.strs(t.getRMap().getCreate_time()));
                        } else {
                            binding.tvTime.setText("咨询时间 ：" + DataUtil.strs(t.getRMap().getCreate_time()));
                        }
                    } else {
                        if (!DataUtil.isEmpty(UserUtil.getUser().getUser_type()) && UserUtil.getUser().getUser_type().equals("5")) {
                            binding.tvTime.setText("诊断时间 ：");
                        } else {
                            binding.tvTime.setText("咨询时间 ：");
                        }
                    }
                }

                //收入（订单）
                else if (getIntent().getStringExtra("type").equals("2")) {
                    // Type "2": order income. The status is always shown as under review, and the
                    // remaining rows depend on orderProperty.
                    binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_shtb));

                    if (!DataUtil.isEmpty(t.getRMap().getChange_amount())) {
                        binding.tvPrice.setText("+ " + t.getRMap().getChange_amount());
                    }
                    binding.tvZhuangtai.setText("当前状态 ：审核中");


                    // Only orderProperty "2", "4" and "5" are handled. Any other or empty value
                    // leaves the id, name, animal, price and time rows as the layout defines them.
                    if (!DataUtil.isEmpty(getIntent().getStringExtra("orderProperty"))){
                        if (getIntent().getStringExtra("orderProperty").equals("2")){
                            // Within orderProperty "2", user_type "5" gives "问诊"/"诊断" captions and
                            // any other user_type gives "咨询" captions. The fields read are the
                            // same in both cases.
                            if (UserUtil.getUser().getUser_type().equals("5")) {

                                if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                                    binding.tvId.setText("问诊单ID：" +getIntent().getStringExtra("id"));
                                }



                                if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                                    binding.tvName.setText("诊断用户 ：" + t.getRMap().getNickname());
                                } else {
                                    binding.tvName.setText("诊断用户 ：");
                                }
                                if (!DataUtil.isEmpty(t.getRMap().getDict_name())) {
                                    binding.tvDongwuType.setText("诊断动物 ：" + t.getRMap().getDict_name());
                                } else {
                                    binding.tvDongwuType.setText("诊断动物 ：");
                                }
                                if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                                    binding.tvYaopinPrice.setText("药品价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                                } else {
                                    binding.tvYaopinPrice.setText("药品价格 ：");
                                }
                                if (!DataUtil.isEmpty(t.getRMap().getCreate_time())) {
                                    binding.tvTime.setText("诊断时间 ：" + DataUtil.strs(t.getRMap().getCreate_time()));
                                } else {
                                    binding.tvTime.setText("诊断时间 ：");
                                }
                            } else {

                                if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                                    binding.tvId.setText("咨询单ID：" +getIntent().getStringExtra("id"));
                                }

                                // Same fields as the branch above, shown with "咨询" captions.
                                if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                                    binding.tvName.setText("咨询用户 ：" + t.getRMap().getNickname());
                                } else {
                                    binding.tvName.setText("咨询用户 ：");
                                }
                                if (!DataUtil.isEmpty(t.getRMap().getDict_name())) {
                                    binding.tvDongwuType.setText("咨询动物 ：" + t.getRMap().getDict_name());
                                } else {
                                    binding.tvDongwuType.setText("咨询动物 ：");
                                }
                                if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                                    binding.tvYaopinPrice.setText("药品价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                                } else {
                                    binding.tvYaopinPrice.setText("药品价格 ：");
                                }
                                if (!DataUtil.isEmpty(t.getRMap().getCreate_time())) {
                                    binding.tvTime.setText("咨询时间 ：" + DataUtil.strs(t.getRMap().getCreate_time()));
                                } else {
                                    binding.tvTime.setText("咨询时间 ：");
                                }
                            }
                        }else if (getIntent().getStringExtra("orderProperty").equals("4")){

                            // orderProperty "4": a purchase order. It shows course_name in the
                            // animal row and pay_time rather than create_time, and it may also
                            // fill the product list.
                            if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                                binding.tvId.setText("订单ID：" +getIntent().getStringExtra("id"));
                            }
                            if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                                binding.tvName.setText("购买用户 ：" + t.getRMap().getNickname());
                            } else {
                                binding.tvName.setText("购买用户 ：");
                            }

                            if (!DataUtil.isEmpty(t.getRMap().getCourse_name())) {
                                binding.tvDongwuType.setText("课程名称 ：" + t.getRMap().getCourse_name());
                            } else {
                                binding.tvDongwuType.setText("课程名称 ：");
                            }
                            if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                                binding.tvYaopinPrice.setText("药品价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                            } else {
                                binding.tvYaopinPrice.setText("药品价格 ：");
                            }
                            if (!DataUtil.isEmpty(t.getRMap().getPay_time())) {
                                binding.tvTime.setText("购买时间 ：" + DataUtil.strs(t.getRMap().getPay_time()));
                            } else {
                                binding.tvTime.setText("购买时间 ：");
                            }

                            // The product block is made visible only when the response carries a
                            // non-empty product_list; otherwise llMedicinal keeps the visibility
                            // set in the layout.
                            if (!DataUtil.isEmpty(t.getRMap().getProduct_list()) && t.getRMap().getProduct_list().size() > 0) {
                                binding.llMedicinal.setVisibility(View.VISIBLE);
                                // Clearing first makes the list match the response exactly instead
                                // of appending to rows from an earlier load.
                                mingxiDetailMedicinalListBean.clear();
                                mingxiDetailMedicinalListBean.addAll(t.getRMap().getProduct_list());
                                mingxiDetailMedicinalAdapter.notifyDataSetChanged();
                            }
                        }else if (getIntent().getStringExtra("orderProperty").equals("5")){

                            // orderProperty "5": a course sale. Captions use course price, the
                            // time comes from create_time, and the product list is not touched.
                            if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                                binding.tvId.setText("课程ID：" +getIntent().getStringExtra("id"));
                            }
                            if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                                binding.tvName.setText("购买用户 ：" + t.getRMap().getNickname());
                            } else {
                                binding.tvName.setText("购买用户 ：");
                            }

                            if (!DataUtil.isEmpty(t.getRMap().getCourse_name())) {
                                binding.tvDongwuType.setText("课程名称 ：" + t.getRMap().getCourse_name());
                            } else {
                                binding.tvDongwuType.setText("课程名称 ：");
                            }
                            if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                                binding.tvYaopinPrice.setText("课程价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                            } else {
                                binding.tvYaopinPrice.setText("课程价格 ：");
                            }
                            if (!DataUtil.isEmpty(t.getRMap().getCreate_time())) {
                                binding.tvTime.setText("购买时间 ：" + DataUtil.strs(t.getRMap().getCreate_time()));
                            } else {
                                binding.tvTime.setText("购买时间 ：");
                            }
                        }
                    }

                }

                //关于提现
                else if (getIntent().getStringExtra("type").equals("3")) {
                    // Type "3": a withdrawal. The rows are reused for withdrawal time, payout time
                    // and payout account, and the name of the animal row no longer matches its
                    // content.
                    binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_txtb));
                    if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                        binding.tvId.setText("提现ID：" +getIntent().getStringExtra("id"));
                    }
                    // Withdrawals are recolored and prefixed with "-" with no space, e.g.
                    // withdraw_money "100" shows "-100", unlike the "+ " used for income.
                    binding.tvPrice.setTextColor(Color.parseColor("#0AC2B7"));
                    if (!DataUtil.isEmpty(t.getRMap().getWithdraw_money())) {
                        binding.tvPrice.setText("-" + t.getRMap().getWithdraw_money());
                    }

                    // Only status "0" (processing) and "1" (succeeded) are mapped; any other or
                    // empty status keeps the layout's text.
                    if(!DataUtil.isEmpty(t.getRMap().getStatus()) && t.getRMap().getStatus().equals("0")){
                        binding.tvZhuangtai.setText("提现状态：处理中");
                    }else if(!DataUtil.isEmpty(t.getRMap().getStatus()) && t.getRMap().getStatus().equals("1")){
                        binding.tvZhuangtai.setText("提现状态：成功");
                    }

                    // The time strings here are shown as returned, without passing through
                    // DataUtil.strs as the other branches do.
                    if (!DataUtil.isEmpty(t.getRMap().getWithdraw_time())) {
                        binding.tvName.setText("提现时间：" + t.getRMap().getWithdraw_time());
                    }
                    // Without a payout time the row is hidden entirely rather than left with an
                    // empty caption.
                    if (!DataUtil.isEmpty(t.getRMap().getDispose_time())) {
                        binding.tvDongwuType.setText("发放时间：" + t.getRMap().getDispose_time());
                    }else {
                        binding.tvDongwuType.setVisibility(View.GONE);
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getAlipay_account())) {
                        binding.tvYaopinPrice.setText("提现账户：" + t.getRMap().getAlipay_account());
                    }

                }

                //购买药品
                else if (getIntent().getStringExtra("type").equals("4")) {
                    // Type "4": a product purchase, filled exactly like orderProperty "4" of type
                    // "2", but with the status fixed to approved.
                    binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_srtb));
                    binding.tvZhuangtai.setText("当前状态 ：审核成功");

                    if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                        binding.tvId.setText("订单ID：" +getIntent().getStringExtra("id"));
                    }

                    if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                        binding.tvName.setText("购买用户 ：" + t.getRMap().getNickname());
                    } else {
                        binding.tvName.setText("购买用户 ：");
                    }

                    if (!DataUtil.isEmpty(t.getRMap().getCourse_name())) {
                        binding.tvDongwuType.setText("课程名称 ：" + t.getRMap().getCourse_name());
                    } else {
                        binding.tvDongwuType.setText("课程名称 ：");
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                        binding.tvYaopinPrice.setText("药品价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                    } else {
                        binding.tvYaopinPrice.setText("药品价格 ：");
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getPay_time())) {
                        binding.tvTime.setText("购买时间 ：" + DataUtil.strs(t.getRMap().getPay_time()));
                    } else {
                        binding.tvTime.setText("购买时间 ：");
                    }

                    // Same rule as above: the product block appears and the list is replaced only
                    // for a non-empty product_list.
                    if (!DataUtil.isEmpty(t.getRMap().getProduct_list()) && t.getRMap().getProduct_list().size() > 0) {
                        binding.llMedicinal.setVisibility(View.VISIBLE);
                        mingxiDetailMedicinalListBean.clear();
                        mingxiDetailMedicinalListBean.addAll(t.getRMap().getProduct_list());
                        mingxiDetailMedicinalAdapter.notifyDataSetChanged();
                    }

                }


                //购买课程
                else if (getIntent().getStringExtra("type").equals("5")) {
                    // Type "5": a course purchase, filled like orderProperty "5" of type "2", but
                    // with the status fixed to approved.
                    binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_srtb));
                    binding.tvZhuangtai.setText("当前状态 ：审核成功");

                    if (!DataUtil.isEmpty(getIntent().getStringExtra("id"))) {
                        binding.tvId.setText("课程ID：" +getIntent().getStringExtra("id"));
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getNickname())) {
                        binding.tvName.setText("购买用户 ：" + t.getRMap().getNickname());
                    } else {
                        binding.tvName.setText("购买用户 ：");
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getCourse_name())) {
                        binding.tvDongwuType.setText("课程名称 ：" + t.getRMap().getCourse_name());
                    } else {
                        binding.tvDongwuType.setText("课程名称 ：");
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getPrice())) {
                        binding.tvYaopinPrice.setText("课程价格 ：" + DataUtil.strs(t.getRMap().getPrice()));
                    } else {
                        binding.tvYaopinPrice.setText("课程价格 ：");
                    }
                    if (!DataUtil.isEmpty(t.getRMap().getCreate_time())) {
                        binding.tvTime.setText("购买时间 ：" + DataUtil.strs(t.getRMap().getCreate_time()));
                    } else {
                        binding.tvTime.setText("购买时间 ：");
                    }

                }
                // Runs after any type, matched or not, so once one response has succeeded the page
                // can no longer be pulled. Failure callbacks leave refresh enabled so the user can
                // retry.
                binding.refreshLayout.setEnableRefresh(false);

            }

            @Override
            protected void onTokenError(UserIncomeDetailResponse t) {
                // A token error means the stored session is no longer accepted, so the spinner is
                // closed before leaving.
                binding.refreshLayout.finishRefresh();
                // The stored user and the saved token are both cleared, so later screens read no
                // session.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, so Back
                // from the login screen cannot return to a page that needs the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MingxiDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(UserIncomeDetailResponse t) {
                // Server-side failures show the response's own msg text and leave the page and
                // refresh enabled for another pull.
                binding.refreshLayout.finishRefresh();
                BToast.error(MingxiDetailActivity.this).text(t.msg).show();
            }

            @Override
            protected void onWifiError() {
                // Reached when the request itself cannot get through, even though the network
                // check before sending passed.
                binding.refreshLayout.finishRefresh();
                BToast.error(MingxiDetailActivity.this).text("请检查网络连接").show();
            }
        });
    }
}
