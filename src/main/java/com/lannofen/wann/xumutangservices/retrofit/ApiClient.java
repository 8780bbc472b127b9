package com.lannofen.wann.xumutangservices.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AffirmRecordDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.CartListResponse;
import com.lannofen.wann.xumutangservices.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangservices.bean.response.ClinictimelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.CommentlistResponse;
import com.lannofen.wann.xumutangservices.bean.response.HelpDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.HqdtListResponse;
import com.lannofen.wann.xumutangservices.bean.response.IndustryDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.InviteUserIntoRoomResponse;
import com.lannofen.wann.xumutangservices.bean.response.LoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangservices.bean.response.MyFollowListResponse;
import com.lannofen.wann.xumutangservices.bean.response.PersonalDataResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryBulletScreenResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryExperienceListResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryUserAdvisoryInfoResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryexamplelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.bean.response.SpecialistHistoryResponse;
import com.lannofen.wann.xumutangservices.bean.response.StartConsultationResponse;
import com.lannofen.wann.xumutangservices.bean.response.TerritorylistResponse;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeResponse;
import com.lannofen.wann.xumutangservices.bean.response.VerifyResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletamountResponse;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordPageListResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZhanghuMingxiResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordPageListResponse;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主接口的请求入口：每个方法调用 ApiService 的同名接口（login 对应 loginByCode），
 * 在 io 线程请求，在主线程把结果交给 ResponseSubscriber。
 */
public class ApiClient {
    private static volatile ApiClient instance;
    private final ApiService apiService;

    private ApiClient() {
        apiService = ApiServiceFactory.create();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public void checkUpdate(String terminalType, String appType, ResponseSubscriber<CheckUpdateResponse> subscriber) {
        apiService.checkUpdate(terminalType, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void affirmRecord(String infoId, String userType, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.affirmRecord(infoId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void refuse(String infoId, String type, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.refuse(infoId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void affirmRecordDetail(String userId, String doctorUserId, String userType, ResponseSubscriber<AffirmRecordDetailResponse> subscriber) {
        apiService.affirmRecordDetail(userId, doctorUserId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void billAddCart(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.billAddCart(copyObject(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getCartlist(String userId, String doctorUserId, String groupId, ResponseSubscriber<CartListResponse> subscriber) {
        apiService.getCartlist(userId, doctorUserId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void deleteCart(String cartId, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.deleteCart(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void updateCartCount(String cartId, String count, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.updateCartCount(cartId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void clinictimelist(String userId, ResponseSubscriber<ClinictimelistResponse> subscriber) {
        apiService.clinictimelist(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void settime(String timeId, String clinicType, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.settime(timeId, clinicType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void queryexample(String userId, ResponseSubscriber<QueryexamplelistResponse> subscriber) {
        apiService.queryexample(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void setexample(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.setexample(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void delexample(String exaId, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.delexample(exaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void queryExperienceList(String userId, ResponseSubscriber<QueryExperienceListResponse> subscriber) {
        apiService.queryExperienceList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void moveexperience(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.moveexperience(copyObject(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void delexperience(String expId, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.delexperience(expId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void doctorOnline(String doctorUserId, String userType, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.doctorOnline(doctorUserId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void doctoroffline(String doctorUserId, String userType, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.doctoroffline(doctorUserId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void startConsultation(String doctorUserId, String userType, ResponseSubscriber<StartConsultationResponse> subscriber) {
        apiService.startConsultation(doctorUserId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getProductDetail(String productId, ResponseSubscriber<ProductDetailResponse> subscriber) {
        apiService.getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSpecialistProductlist(Map<String, String> map, ResponseSubscriber<ShopListResponse> subscriber) {
        apiService.getSpecialistProductlist(copyObject(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void myFocuslist(String userId, String begin, ResponseSubscriber<MyFollowListResponse> subscriber) {
        apiService.myFocuslist(userId, begin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void personalData(String userId, String userType, ResponseSubscriber<PersonalDataResponse> subscriber) {
        apiService.personalData(userId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void savepersonal(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.savepersonal(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void queryBulletScreen(ResponseSubscriber<QueryBulletScreenResponse> subscriber) {
        apiService.queryBulletScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void walletamount(String userId, String userType, ResponseSubscriber<WalletamountResponse> subscriber) {
        apiService.walletamount(userId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void recordDetail(String infoId, ResponseSubscriber<WenzhenRecordDetailResponse> subscriber) {
        apiService.recordDetail(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void zixunRecordDetail(String infoId, ResponseSubscriber<ZixunRecordDetailResponse> subscriber) {
        apiService.zixunRecordDetail(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void zixunRecordPageList(String userId, String begin, ResponseSubscriber<ZixunRecordPageListResponse> subscriber) {
        apiService.zixunRecordPageList(userId, begin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void saveDoctorAuth(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.saveDoctorAuth(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void saveExpertAuth(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.saveExpertAuth(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void saveSpecialistInfo(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.saveSpecialistInfo(copyObject(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void scolelist(ResponseSubscriber<AnimaltypelistResponse> subscriber) {
        apiService.scolelist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void specialistHistory(String type, String content, ResponseSubscriber<SpecialistHistoryResponse> subscriber) {
        apiService.specialistHistory(type, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void userIncomeDetail(Map<String, String> map, ResponseSubscriber<UserIncomeDetailResponse> subscriber) {
        apiService.userIncomeDetail(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void login(String mobile, String password, ResponseSubscriber<LoginResponse> subscriber) {
        apiService.loginByCode(mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void smsSend(String mobile, ResponseSubscriber<VerifyResponse> subscriber) {
        apiService.smsSend(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void codelogin(String mobile, String code, ResponseSubscriber<CodeLoginResponse> subscriber) {
        apiService.codelogin(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void saveuserinfo(String animalKind, String scaleId, ResponseSubscriber<LoginResponse> subscriber) {
        apiService.saveuserinfo(animalKind, scaleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getMobile(String tokenId, ResponseSubscriber<LoginResponse> subscriber) {
        apiService.getMobile(tokenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void doctorcomment(String userId, ResponseSubscriber<CommentlistResponse> subscriber) {
        apiService.doctorcomment(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void walletInfo(String userId, ResponseSubscriber<WalletResponse> subscriber) {
        apiService.walletInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void userIncome(Map<String, String> map, ResponseSubscriber<UserIncomeResponse> subscriber) {
        apiService.userIncome(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void userIncomePageList(Map<String, String> map, ResponseSubscriber<ZhanghuMingxiResponse> subscriber) {
        apiService.userIncomePageList(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void bindingaccount(String userId, String account, String truename, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.bindingaccount(userId, account, truename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void setpwd(String userId, String pwd, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.setpwd(userId, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void querywithdraw(String userId, ResponseSubscriber<QueryWithDrawResponse> subscriber) {
        apiService.querywithdraw(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void withdrawapply(String userId, String amount, String pwd, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.withdrawapply(userId, amount, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void recordPageList(String userId, String begin, ResponseSubscriber<WenzhenRecordPageListResponse> subscriber) {
        apiService.recordPageList(userId, begin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void msgList(String userId, String begin, ResponseSubscriber<MsgListResponse> subscriber) {
        apiService.msgList(userId, begin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void helpType(ResponseSubscriber<HelpTypeResponse> subscriber) {
        apiService.helpType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void typeHelpList(String type, ResponseSubscriber<HelpTypeListResponse> subscriber) {
        apiService.typeHelpList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void helpDetail(String helpId, ResponseSubscriber<HelpDetailResponse> subscriber) {
        apiService.helpDetail(helpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void hqdtFenyeList(String begin, ResponseSubscriber<HqdtListResponse> subscriber) {
        apiService.hqdtFenyeList(begin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void industryDetail(String marketId, ResponseSubscriber<IndustryDetailResponse> subscriber) {
        apiService.industryDetail(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void addexperience(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.addexperience(copyString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTerritorylist(String userType, ResponseSubscriber<TerritorylistResponse> subscriber) {
        apiService.getTerritorylist(userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void exitRoom(String doctorUserId, String userId, ResponseSubscriber<AddAddressResponse> subscriber) {
        apiService.exitRoom(doctorUserId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void inviteUserIntoRoom(String doctorUserId, ResponseSubscriber<InviteUserIntoRoomResponse> subscriber) {
        apiService.inviteUserIntoRoom(doctorUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void queryUserAdvisoryInfo(String doctorUserId, String userId, ResponseSubscriber<QueryUserAdvisoryInfoResponse> subscriber) {
        apiService.queryUserAdvisoryInfo(doctorUserId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /** 调用处传 Map<String, String>，接口要 HashMap<String, Object>：复制一份交过去（null 值不发送，调用处传的原始 HashMap 也按此处理）。 */
    private static HashMap<String, Object> copyObject(Map<String, String> map) {
        HashMap<String, Object> copy = new HashMap<>();
        if (map != null) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    copy.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        return copy;
    }

    /** 调用处传 Map<String, String>，接口要 HashMap<String, String>：复制一份交过去（null 值不发送，调用处传的原始 HashMap 也按此处理）。 */
    private static HashMap<String, String> copyString(Map<String, String> map) {
        HashMap<String, String> copy = new HashMap<>();
        if (map != null) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    copy.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        return copy;
    }
}
