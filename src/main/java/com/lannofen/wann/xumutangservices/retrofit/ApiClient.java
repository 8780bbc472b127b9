/*
 * Single entry point for the main server's requests. Each public method builds the matching
 * ApiService call from its arguments and hands it, with the caller's ResponseSubscriber, to
 * ApiServiceFactory.call, so results and errors reach the caller only through that subscriber. The
 * ApiService proxy is created once, in the private constructor of the single lazily created
 * instance. Methods that take a map never pass the caller's map on. They send a new HashMap built
 * by copyObject or copyString, depending on the value type the ApiService method expects.
 */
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

/**
 * 主接口的请求入口：每个方法调用 ApiService 的同名接口，
 * 在 io 线程请求，在主线程把结果交给 ResponseSubscriber。
 */
public class ApiClient {
    /**
     * volatile ensures that a thread which sees a non-null instance also sees its fully
     * constructed apiService.
     */
    private static volatile ApiClient instance;
    private final ApiService apiService;

    private ApiClient() {
        apiService = ApiServiceFactory.create();
    }

    public static ApiClient getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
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
        // String arguments go to ApiService unchanged; unlike the map methods, nothing filters out
        // null here.
        ApiServiceFactory.call(apiService.checkUpdate(terminalType, appType), subscriber);
    }

    public void affirmRecord(String infoId, String userType, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Takes the same infoId as refuse below; the result type is AddAddressResponse, as for the
        // other calls here that use it.
        ApiServiceFactory.call(apiService.affirmRecord(infoId, userType), subscriber);
    }

    public void refuse(String infoId, String type, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.refuse(infoId, type), subscriber);
    }

    /**
     * The three ids are passed in this order, userId then doctorUserId then userType, which must
     * match the ApiService parameter order.
     */
    public void affirmRecordDetail(String userId, String doctorUserId, String userType, ResponseSubscriber<AffirmRecordDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.affirmRecordDetail(userId, doctorUserId, userType), subscriber);
    }

    public void billAddCart(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyObject, so values keep their type and any entry with a null key or value is
        // left out.
        ApiServiceFactory.call(apiService.billAddCart(copyObject(map)), subscriber);
    }

    public void getCartlist(String userId, String doctorUserId, String groupId, ResponseSubscriber<CartListResponse> subscriber) {
        // All three ids are sent as given, so a null groupId is passed on as null.
        ApiServiceFactory.call(apiService.getCartlist(userId, doctorUserId, groupId), subscriber);
    }

    public void deleteCart(String cartId, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.deleteCart(cartId), subscriber);
    }

    public void updateCartCount(String cartId, String count, ResponseSubscriber<AddAddressResponse> subscriber) {
        // count is a String here, so the caller does any number formatting.
        ApiServiceFactory.call(apiService.updateCartCount(cartId, count), subscriber);
    }

    public void clinictimelist(String userId, ResponseSubscriber<ClinictimelistResponse> subscriber) {
        ApiServiceFactory.call(apiService.clinictimelist(userId), subscriber);
    }

    public void settime(String timeId, String clinicType, ResponseSubscriber<AddAddressResponse> subscriber) {
        // timeId and clinicType go through unchanged.
        ApiServiceFactory.call(apiService.settime(timeId, clinicType), subscriber);
    }

    public void queryexample(String userId, ResponseSubscriber<QueryexamplelistResponse> subscriber) {
        ApiServiceFactory.call(apiService.queryexample(userId), subscriber);
    }

    public void setexample(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyString, so every value that is sent is a String and null entries are dropped.
        ApiServiceFactory.call(apiService.setexample(copyString(map)), subscriber);
    }

    public void delexample(String exaId, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.delexample(exaId), subscriber);
    }

    public void queryExperienceList(String userId, ResponseSubscriber<QueryExperienceListResponse> subscriber) {
        ApiServiceFactory.call(apiService.queryExperienceList(userId), subscriber);
    }

    public void moveexperience(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyObject, like billAddCart, because ApiService takes Object values for this call.
        ApiServiceFactory.call(apiService.moveexperience(copyObject(map)), subscriber);
    }

    public void delexperience(String expId, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.delexperience(expId), subscriber);
    }

    public void doctorOnline(String doctorUserId, String userType, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Takes the same arguments as doctoroffline below; the two differ only in which ApiService
        // method they call.
        ApiServiceFactory.call(apiService.doctorOnline(doctorUserId, userType), subscriber);
    }

    public void doctoroffline(String doctorUserId, String userType, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.doctoroffline(doctorUserId, userType), subscriber);
    }

    public void startConsultation(String doctorUserId, String userType, ResponseSubscriber<StartConsultationResponse> subscriber) {
        // The result comes back as StartConsultationResponse instead of the shared
        // AddAddressResponse.
        ApiServiceFactory.call(apiService.startConsultation(doctorUserId, userType), subscriber);
    }

    public void getProductDetail(String productId, ResponseSubscriber<ProductDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.getProductDetail(productId), subscriber);
    }

    public void getSpecialistProductlist(Map<String, String> map, ResponseSubscriber<ShopListResponse> subscriber) {
        // Uses copyObject, so the caller can reuse and change its map after the call.
        ApiServiceFactory.call(apiService.getSpecialistProductlist(copyObject(map)), subscriber);
    }

    public void myFocuslist(String userId, String begin, ResponseSubscriber<MyFollowListResponse> subscriber) {
        // begin is passed as a String, unchanged, for paging.
        ApiServiceFactory.call(apiService.myFocuslist(userId, begin), subscriber);
    }

    public void personalData(String userId, String userType, ResponseSubscriber<PersonalDataResponse> subscriber) {
        ApiServiceFactory.call(apiService.personalData(userId, userType), subscriber);
    }

    public void savepersonal(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyString, so null entries in the caller's map are not sent.
        ApiServiceFactory.call(apiService.savepersonal(copyString(map)), subscriber);
    }

    public void queryBulletScreen(ResponseSubscriber<QueryBulletScreenResponse> subscriber) {
        // Takes no arguments other than the subscriber.
        ApiServiceFactory.call(apiService.queryBulletScreen(), subscriber);
    }

    public void walletamount(String userId, String userType, ResponseSubscriber<WalletamountResponse> subscriber) {
        ApiServiceFactory.call(apiService.walletamount(userId, userType), subscriber);
    }

    public void recordDetail(String infoId, ResponseSubscriber<WenzhenRecordDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.recordDetail(infoId), subscriber);
    }

    public void zixunRecordDetail(String infoId, ResponseSubscriber<ZixunRecordDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.zixunRecordDetail(infoId), subscriber);
    }

    public void zixunRecordPageList(String userId, String begin, ResponseSubscriber<ZixunRecordPageListResponse> subscriber) {
        // begin is passed unchanged, as in the other paged lists such as recordPageList and
        // msgList.
        ApiServiceFactory.call(apiService.zixunRecordPageList(userId, begin), subscriber);
    }

    public void saveDoctorAuth(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyString, the same as saveExpertAuth below.
        ApiServiceFactory.call(apiService.saveDoctorAuth(copyString(map)), subscriber);
    }

    public void saveExpertAuth(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.saveExpertAuth(copyString(map)), subscriber);
    }

    public void saveSpecialistInfo(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyObject, unlike the other two save calls above, which use copyString.
        ApiServiceFactory.call(apiService.saveSpecialistInfo(copyObject(map)), subscriber);
    }

    public void scolelist(ResponseSubscriber<AnimaltypelistResponse> subscriber) {
        ApiServiceFactory.call(apiService.scolelist(), subscriber);
    }

    public void specialistHistory(String type, String content, ResponseSubscriber<SpecialistHistoryResponse> subscriber) {
        ApiServiceFactory.call(apiService.specialistHistory(type, content), subscriber);
    }

    public void userIncomeDetail(Map<String, String> map, ResponseSubscriber<UserIncomeDetailResponse> subscriber) {
        // Uses copyString, as do userIncome and userIncomePageList.
        ApiServiceFactory.call(apiService.userIncomeDetail(copyString(map)), subscriber);
    }

    public void login(String mobile, String password, ResponseSubscriber<LoginResponse> subscriber) {
        // mobile and password go through unchanged.
        ApiServiceFactory.call(apiService.login(mobile, password), subscriber);
    }

    public void smsSend(String mobile, ResponseSubscriber<VerifyResponse> subscriber) {
        ApiServiceFactory.call(apiService.smsSend(mobile), subscriber);
    }

    public void codelogin(String mobile, String code, ResponseSubscriber<CodeLoginResponse> subscriber) {
        // code is sent as given, with no trimming or checks here.
        ApiServiceFactory.call(apiService.codelogin(mobile, code), subscriber);
    }

    public void saveuserinfo(String animalKind, String scaleId, ResponseSubscriber<LoginResponse> subscriber) {
        // The result arrives as LoginResponse, the same type login uses.
        ApiServiceFactory.call(apiService.saveuserinfo(animalKind, scaleId), subscriber);
    }

    public void getMobile(String tokenId, ResponseSubscriber<LoginResponse> subscriber) {
        // tokenId goes through unchanged, and the result is a LoginResponse.
        ApiServiceFactory.call(apiService.getMobile(tokenId), subscriber);
    }

    public void doctorcomment(String userId, ResponseSubscriber<CommentlistResponse> subscriber) {
        ApiServiceFactory.call(apiService.doctorcomment(userId), subscriber);
    }

    public void walletInfo(String userId, ResponseSubscriber<WalletResponse> subscriber) {
        ApiServiceFactory.call(apiService.walletInfo(userId), subscriber);
    }

    public void userIncome(Map<String, String> map, ResponseSubscriber<UserIncomeResponse> subscriber) {
        // Uses copyString, so every value that is sent is a String.
        ApiServiceFactory.call(apiService.userIncome(copyString(map)), subscriber);
    }

    public void userIncomePageList(Map<String, String> map, ResponseSubscriber<ZhanghuMingxiResponse> subscriber) {
        // Uses copyString, and the paged result arrives as ZhanghuMingxiResponse.
        ApiServiceFactory.call(apiService.userIncomePageList(copyString(map)), subscriber);
    }

    public void bindingaccount(String userId, String account, String truename, ResponseSubscriber<AddAddressResponse> subscriber) {
        // account and truename go through unchanged.
        ApiServiceFactory.call(apiService.bindingaccount(userId, account, truename), subscriber);
    }

    public void setpwd(String userId, String pwd, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.setpwd(userId, pwd), subscriber);
    }

    public void querywithdraw(String userId, ResponseSubscriber<QueryWithDrawResponse> subscriber) {
        ApiServiceFactory.call(apiService.querywithdraw(userId), subscriber);
    }

    public void withdrawapply(String userId, String amount, String pwd, ResponseSubscriber<AddAddressResponse> subscriber) {
        // amount is a String, so the caller chooses its format.
        ApiServiceFactory.call(apiService.withdrawapply(userId, amount, pwd), subscriber);
    }

    public void recordPageList(String userId, String begin, ResponseSubscriber<WenzhenRecordPageListResponse> subscriber) {
        // begin is passed unchanged for paging.
        ApiServiceFactory.call(apiService.recordPageList(userId, begin), subscriber);
    }

    public void msgList(String userId, String begin, ResponseSubscriber<MsgListResponse> subscriber) {
        ApiServiceFactory.call(apiService.msgList(userId, begin), subscriber);
    }

    public void helpType(ResponseSubscriber<HelpTypeResponse> subscriber) {
        // Takes no arguments other than the subscriber.
        ApiServiceFactory.call(apiService.helpType(), subscriber);
    }

    public void typeHelpList(String type, ResponseSubscriber<HelpTypeListResponse> subscriber) {
        ApiServiceFactory.call(apiService.typeHelpList(type), subscriber);
    }

    public void helpDetail(String helpId, ResponseSubscriber<HelpDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.helpDetail(helpId), subscriber);
    }

    public void hqdtFenyeList(String begin, ResponseSubscriber<HqdtListResponse> subscriber) {
        // Only begin is sent; no user id is part of this call.
        ApiServiceFactory.call(apiService.hqdtFenyeList(begin), subscriber);
    }

    public void industryDetail(String marketId, ResponseSubscriber<IndustryDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.industryDetail(marketId), subscriber);
    }

    public void addexperience(Map<String, String> map, ResponseSubscriber<AddAddressResponse> subscriber) {
        // Uses copyString, unlike moveexperience, which uses copyObject.
        ApiServiceFactory.call(apiService.addexperience(copyString(map)), subscriber);
    }

    public void getTerritorylist(String userType, ResponseSubscriber<TerritorylistResponse> subscriber) {
        ApiServiceFactory.call(apiService.getTerritorylist(userType), subscriber);
    }

    public void exitRoom(String doctorUserId, String userId, ResponseSubscriber<AddAddressResponse> subscriber) {
        // doctorUserId comes before userId here, the reverse of queryUserAdvisoryInfo's ApiService
        // call being built with the same order of names.
        ApiServiceFactory.call(apiService.exitRoom(doctorUserId, userId), subscriber);
    }

    public void inviteUserIntoRoom(String doctorUserId, ResponseSubscriber<InviteUserIntoRoomResponse> subscriber) {
        ApiServiceFactory.call(apiService.inviteUserIntoRoom(doctorUserId), subscriber);
    }

    public void queryUserAdvisoryInfo(String doctorUserId, String userId, ResponseSubscriber<QueryUserAdvisoryInfoResponse> subscriber) {
        ApiServiceFactory.call(apiService.queryUserAdvisoryInfo(doctorUserId, userId), subscriber);
    }

    /** 调用处传 Map<String, String>，接口要 HashMap<String, Object>：复制一份交过去（null 值不发送，调用处传的原始 HashMap 也按此处理）。 */
    private static HashMap<String, Object> copyObject(Map<String, String> map) {
        // Always returns a new map, empty when the input is null, so the caller's map is never
        // handed to ApiService or changed by it.
        HashMap<String, Object> copy = new HashMap<>();
        if (map != null) {
            // Reading the entries through a raw Map view lets a value that is not really a String,
            // which a raw HashMap caller can insert, be copied instead of failing a cast.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    // Keys go through String.valueOf, while values keep their type. For example,
                    // {a: "1", b: null} becomes {a: "1"}.
                    copy.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        return copy;
    }

    /** 调用处传 Map<String, String>，接口要 HashMap<String, String>：复制一份交过去（null 值不发送，调用处传的原始 HashMap 也按此处理）。 */
    private static HashMap<String, String> copyString(Map<String, String> map) {
        // Like copyObject, this always returns a new map, and the map is empty for null input.
        HashMap<String, String> copy = new HashMap<>();
        if (map != null) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    // Unlike copyObject, values also go through String.valueOf, so a stored
                    // Integer 5 is sent as "5".
                    copy.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        return copy;
    }
}
