/*
 * Describes the app's HTTP endpoints as one Retrofit interface: login and SMS, animal and field
 * lists, consultation and expert records, expert and doctor profiles, industry news, wallet and
 * withdrawal, live rooms, images, shop, cart, addresses, orders and an update check. Retrofit
 * turns each method into a request built from the relative path in its annotation and the
 * arguments passed in. Each result is an RxJava 1 Observable that delivers one decoded response or
 * an error. Most POST methods send a form-encoded body, one sends a raw RequestBody, and a few
 * send no body. The interface holds no state, so each call stands alone.
 */
package com.lannofen.wann.xumutangservices.retrofit;

import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AddressListResponse;
import com.lannofen.wann.xumutangservices.bean.response.AffirmRecordDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.AreaListResponse;
import com.lannofen.wann.xumutangservices.bean.response.CartListResponse;
import com.lannofen.wann.xumutangservices.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangservices.bean.response.ClinictimelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.CommentlistResponse;
import com.lannofen.wann.xumutangservices.bean.response.ConfirmOrderlResponse;
import com.lannofen.wann.xumutangservices.bean.response.ConsultingResponse;
import com.lannofen.wann.xumutangservices.bean.response.CreatePayResponse;
import com.lannofen.wann.xumutangservices.bean.response.DefaultAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.DoctorListResponse;
import com.lannofen.wann.xumutangservices.bean.response.ExpertInfoResponse;
import com.lannofen.wann.xumutangservices.bean.response.ExpertListResponse;
import com.lannofen.wann.xumutangservices.bean.response.HelpDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.HomeBannerResponse;
import com.lannofen.wann.xumutangservices.bean.response.HomeResponse;
import com.lannofen.wann.xumutangservices.bean.response.HomeXmqResponse;
import com.lannofen.wann.xumutangservices.bean.response.HqdtListResponse;
import com.lannofen.wann.xumutangservices.bean.response.IndustryDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.InviteUserIntoRoomResponse;
import com.lannofen.wann.xumutangservices.bean.response.LoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangservices.bean.response.MyFollowListResponse;
import com.lannofen.wann.xumutangservices.bean.response.OrderListResponse;
import com.lannofen.wann.xumutangservices.bean.response.PersonalDataResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryBulletScreenResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryExperienceListResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryInfoResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryUserAdvisoryInfoResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryexamplelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.RoomExistsResponse;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.bean.response.SpecialistHistoryResponse;
import com.lannofen.wann.xumutangservices.bean.response.StartConsultationResponse;
import com.lannofen.wann.xumutangservices.bean.response.TerritorylistResponse;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeResponse;
import com.lannofen.wann.xumutangservices.bean.response.UserReceptionSurplusTimeResponse;
import com.lannofen.wann.xumutangservices.bean.response.VerifyResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletamountResponse;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordPageListResponse;
import com.lannofen.wann.xumutangservices.bean.response.XmqDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZhanghuMingxiResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordPageListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation at run time, and it can create these methods only when an
 * RxJava 1 call adapter and a converter for the response types are registered. The returned
 * Observables are cold: nothing goes over the network until a subscriber arrives, and subscribing
 * twice sends the request twice. A non-2xx reply arrives through onError as an HttpException
 * rather than as a decoded response. Which thread runs the call depends on the adapter and on the
 * schedulers the caller applies.
 */
public interface ApiService {
    /**
     * Every entry in the map becomes one form field, named by its key. Object values are turned
     * into text by Retrofit's string converter, which for plain values is their toString. A null
     * key or a null value makes Retrofit throw IllegalArgumentException when it builds the
     * request, so callers must leave empty entries out rather than store null. An empty map sends
     * an empty form body.
     */
    @FormUrlEncoded
    @POST("api/shop/address/addAddress")
    Observable<AddAddressResponse> addAddress(@FieldMap HashMap<String, Object> map);

    /**
     * This map is typed String to String, while addAddress takes Object values, so callers must
     * format numbers themselves first. Many write endpoints in this interface reuse
     * AddAddressResponse as their reply type, so the caller can only read the fields that type
     * declares, whichever endpoint answered.
     */
    @FormUrlEncoded
    @POST("api/ycyl/userdoctorexperience/addexperience")
    Observable<AddAddressResponse> addexperience(@FieldMap HashMap<String, String> map);

    //首页
    @GET("api/home/list")
    Observable<HomeResponse> homeList();

    //家禽圈
    @FormUrlEncoded
    @POST("api/poultry/circle/xmlist")
    Observable<HomeXmqResponse> xmqlist(@Field("pageSize") String pageSize, @Field("userId") String userId);

    //家禽圈分页列表
    @FormUrlEncoded
    @POST("api/poultry/circle/xmlist")
    Observable<HomeXmqResponse> xmqFenyeList(@Field("begin") String begin);

    //发家禽圈
    @FormUrlEncoded
    @POST("api/poultry/circle/save")
    Observable<AddAddressResponse> xmqCircleSave(@Field("content") String content, @Field("imageUrl") String imageUrl);

    //圈详情
    @FormUrlEncoded
    @POST("api/poultry/circle/info")
    Observable<XmqDetailResponse> xmqDetail(@Field("cId") String cId);

    //圈关注
    @FormUrlEncoded
    @POST("api/focus/save")
    Observable<AddAddressResponse> xmqFollow(@Field("issuserUserId") String userId, @Field("focusType") String type);

    @POST("api/inquiry/home/index")
    Observable<ConsultingResponse> getConsulting();

    /**
     * The map goes out unchanged as form fields, so the paging and filter keys must be spelled
     * exactly as the endpoint expects. A misspelled key is not rejected here; it simply becomes
     * one more field in the body. Null values are not allowed in the map, for the same reason
     * given above for addAddress.
     */
    @FormUrlEncoded
    @POST("api/inquiry/home/doctorlist")
    Observable<DoctorListResponse> getDoctorlist(@FieldMap HashMap<String, Object> map);

    /**
     * This is built the same way as getDoctorlist, with an Object-valued map, but it posts to a
     * different path and decodes into ExpertListResponse. The two list calls can therefore be fed
     * maps of the same shape while reading different result types.
     */
    @FormUrlEncoded
    @POST("api/userexpert/expertlist")
    Observable<ExpertListResponse> getExpertlist(@FieldMap HashMap<String, Object> map);

    @GET("/shop/rotation")
    Observable<HomeBannerResponse> rotation();

    @FormUrlEncoded
    @POST("api/help/helpDetail")
    Observable<HelpDetailResponse> helpDetail(@Field("helpId") String helpId);

    /**
     * Both fields are sent as strings, so a numeric paging value such as begin must be turned into
     * text by the caller. If either argument is null, that field is silently left out of the
     * request, and the server sees only the other one.
     */
    @FormUrlEncoded
    @POST("api/push/msg/msgList")
    Observable<MsgListResponse> msgList(@Field("userId") String userId, @Field("begin") String begin);


    /**
     * Like getConsulting, this POST carries no parameters and sends an empty body. It returns
     * HelpTypeResponse, while typeHelpList below returns HelpTypeListResponse for a single type
     * value.
     */
    @POST("api/help/helpType")
    Observable<HelpTypeResponse> helpType();

    /**
     * Exactly one form field, type, is posted. The value is passed through as given, so its format
     * is whatever the endpoint accepts, and a null value drops the field from the body altogether.
     */
    @FormUrlEncoded
    @POST("api/help/typeHelpList")
    Observable<HelpTypeListResponse> typeHelpList(@Field("type") String type);


    //获取开通医生的动物种类
    @GET("api/animaltypelist")
    Observable<AnimaltypelistResponse> animaltypelist();

    //获取开通专家的动物种类
    @GET("api/scolelist")
    Observable<AnimaltypelistResponse> scolelist();

    //查询领域列表
    @FormUrlEncoded
    @POST("api/territorylist")
    Observable<TerritorylistResponse> getTerritorylist(@Field("userType") String userType);

    //开通医生信息
    @FormUrlEncoded
    @POST("api/sycyl/ycyluserdoctor/saveDoctorAuth")
    Observable<AddAddressResponse> saveDoctorAuth(@FieldMap HashMap<String, String> map);

    //开通专家信息
    @FormUrlEncoded
    @POST("api/ycyl/ycyluserexpert/saveExpertAuth")
    Observable<AddAddressResponse> saveExpertAuth(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/expertReception/userReceptionSurplusTime")
    Observable<UserReceptionSurplusTimeResponse> userReceptionSurplusTime(@Field("userId") String userId, @Field("expertUserId") String expertUserId);

    /**
     * The mobile number and password travel as fields in the form body, not in the URL query. A
     * successful reply is decoded into LoginResponse, the same type that saveuserinfo and
     * getMobile also return.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginResponse> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * This takes the same mobile field as login, but pairs it with code instead of password. The
     * reply decodes into CodeLoginResponse, a separate type from the LoginResponse that login
     * returns.
     */
    @FormUrlEncoded
    @POST("api/codelogin")
    Observable<CodeLoginResponse> codelogin(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Only the mobile field is posted. The reply decodes into VerifyResponse, so whatever the
     * server sends back here is read through a type of its own, not one of the login response
     * types.
     */
    @FormUrlEncoded
    @POST("api/smsSend")
    Observable<VerifyResponse> smsSend(@Field("mobile") String mobile);

    /**
     * Both values go out as form fields, and the reply is decoded as LoginResponse. Callers can
     * read it through the same type they use for the login result.
     */
    @FormUrlEncoded
    @POST("api/user/home/saveuserinfo")
    Observable<LoginResponse> saveuserinfo(@Field("animalKind") String animalKind, @Field("scaleId") String scaleId);

    /**
     * A single tokenId field is posted. The reply is decoded into LoginResponse, the same type as
     * the login call, so the same handling code can process either reply.
     */
    @FormUrlEncoded
    @POST("api/getMobile")
    Observable<LoginResponse> getMobile(@Field("tokenId") String tokenId);

    @FormUrlEncoded
    @POST("api/record/queryInfo")
    Observable<QueryInfoResponse> queryInfo(@Field("userId") String userId);


    //问诊记录列表
    @FormUrlEncoded
    @POST("api/sycyl/ycyluserdoctor/recordPageList")
    Observable<WenzhenRecordPageListResponse> recordPageList(@Field("userId") String userId, @Field("begin") String begin);

    //问诊详情
    @FormUrlEncoded
    @POST("api/sycyl/ycyluserdoctor/recordDetail")
    Observable<WenzhenRecordDetailResponse> recordDetail(@Field("infoId") String infoId);

    /**
     * This call and refuse each name a record by infoId. Here the second field is userType, while
     * refuse sends type, so the two must be given the field each endpoint reads.
     */
    @FormUrlEncoded
    @POST("api/record/affirmRecord")
    Observable<AddAddressResponse> affirmRecord(@Field("infoId") String infoId, @Field("userType") String userType);

    /**
     * This posts to the record/refuse path with infoId and type. Its reply comes back through the
     * shared AddAddressResponse type.
     */
    @FormUrlEncoded
    @POST("api/record/refuse")
    Observable<AddAddressResponse> refuse(@Field("infoId") String infoId, @Field("type") String type);
    //查询专家行云回复详情
    @FormUrlEncoded
    @POST("api/record/v1/affirmRecordDetail")
    Observable<AffirmRecordDetailResponse> affirmRecordDetail(@Field("userId") String userId, @Field("doctorUserId") String doctorUserId,@Field("userType")String userType);

    //专家行云
    @FormUrlEncoded
    @POST("api/ycyl/ycyluserexpert/recordPageList")
    Observable<ZixunRecordPageListResponse> zixunRecordPageList(@Field("userId") String userId, @Field("begin") String begin);

    /**
     * The path contains a v1 segment, while recordDetail above posts infoId to a different record
     * path. The two detail calls also decode into different response types.
     */
    @FormUrlEncoded
    @POST("api/ycyl/ycyluserexpert/v1/recordDetail")
    Observable<ZixunRecordDetailResponse> zixunRecordDetail(@Field("infoId") String infoId);

    //查询用户信息
    @FormUrlEncoded
    @POST("api/record/queryUserAdvisoryInfo")
    Observable<QueryUserAdvisoryInfoResponse> queryUserAdvisoryInfo(@Field("doctorUserId") String doctorUserId,@Field("userId")String userId);

    /**
     * Values are Object, so numbers and strings can be mixed in the map and are turned into text
     * one by one. A null value throws when the request is built.
     */
    @FormUrlEncoded
    @POST("api/specialist/saveSpecialistInfo")
    Observable<AddAddressResponse> saveSpecialistInfo(@FieldMap HashMap<String, Object> map);
    //专家的画像
    @FormUrlEncoded
    @POST("api/userexpert/expertinfo")
    Observable<ZhuanjiaInfoResponse> expertinfo(@Field("doctorUserId") String doctorUserId);

    /**
     * This and expertinfo above both decode into ZhuanjiaInfoResponse, and take the same
     * doctorUserId field, but post to different paths. Separately, getExpertInfo further down
     * posts to the same path as expertinfo yet decodes the reply into ExpertInfoResponse, so the
     * type chosen depends on which method is called.
     */
    @FormUrlEncoded
    @POST("api/ycyluserdoctor/doctorinfo")
    Observable<ZhuanjiaInfoResponse> doctorinfo(@Field("doctorUserId") String doctorUserId);

    //查询行业动态分页列表
    @FormUrlEncoded
    @POST("generator/ycylmarketdynamic/hqlist")
    Observable<HqdtListResponse> hqdtFenyeList(@Field("begin") String begin);

    //根据id查询行业动态详情
    @FormUrlEncoded
    @POST("api/generator/ycylmarketdynamic/info")
    Observable<IndustryDetailResponse> industryDetail(@Field("marketId") String marketId);

    /**
     * The comment fields are supplied in the map, so the keys must match what the endpoint reads.
     * Any null value throws IllegalArgumentException before the request is sent.
     */
    @FormUrlEncoded
    @POST("api/ycylcommentrecord/addcomment")
    Observable<AddAddressResponse> industryAddcomment(@FieldMap HashMap<String, Object> map);

    /**
     * This uses the same map pattern as industryAddcomment, with Object values that are converted
     * to text. Its reply comes back through the shared AddAddressResponse type.
     */
    @FormUrlEncoded
    @POST("api/ycylarticlelikerecord/articlelike")
    Observable<AddAddressResponse> industryArticlelike(@FieldMap HashMap<String, Object> map);

    /**
     * This also uses the map pattern, posting to the favorite path. Each map entry becomes one
     * form field, and the reply is decoded into AddAddressResponse.
     */
    @FormUrlEncoded
    @POST("api/ycylappfavorite/addenshrine")
    Observable<AddAddressResponse> industryAddenshrine(@FieldMap HashMap<String, Object> map);

    /**
     * userId and begin are both strings. The paging value must be formatted by the caller, as with
     * the other list calls that take begin.
     */
    @FormUrlEncoded
    @POST("api/sycyl/ycyluserdoctor/myFocuslist")
    Observable<MyFollowListResponse> myFocuslist(@Field("userId") String userId, @Field("begin") String begin);

    /**
     * doctorUserId names the target, and type is passed through as given. A null type drops that
     * field from the body rather than raising an error.
     */
    @FormUrlEncoded
    @POST("api/ycylcocusdoctorspecialist/focusdoctor")
    Observable<AddAddressResponse> getFocusDoctor(@Field("doctorUserId") String doctorUserId, @Field("type") String type);

    // 专家画像加好评
    @FormUrlEncoded
    @POST("api/serve/home/doctorcomment")
    Observable<CommentlistResponse> doctorcomment(@Field("userId") String userId);

    // 余额提现查询账号记录
    @FormUrlEncoded
    @POST("api/userwallet/querywithdraw")
    Observable<QueryWithDrawResponse> querywithdraw(@Field("userId") String userId);

    // 余额提现设置密码
    @FormUrlEncoded
    @POST("api/userwallet/setpwd")
    Observable<AddAddressResponse> setpwd(@Field("userId") String userId, @Field("pwd") String pwd);

    // 余额提现绑定提现账号
    @FormUrlEncoded
    @POST("api/userwallet/bindingaccount")
    Observable<AddAddressResponse> bindingaccount(@Field("userId") String userId, @Field("account") String account, @Field("truename") String truename);

    // 余额提现
    @FormUrlEncoded
    @POST("api/userwallet/withdrawapply")
    Observable<AddAddressResponse> withdrawapply(@Field("userId") String userId, @Field("amount") String amount, @Field("pwd") String pwd);

    //查询钱包首页
    @FormUrlEncoded
    @POST("api/userwallet/wallet")
    Observable<WalletResponse> walletInfo(@Field("userId") String userId);

    //查询用户收入
    @FormUrlEncoded
    @POST("api/userwallet/userIncome")
    Observable<UserIncomeResponse> userIncome(@FieldMap HashMap<String, String> map);

    //查询钱包明细
    @FormUrlEncoded
    @POST("api/userwallet/v1/userIncomePageList")
    Observable<ZhanghuMingxiResponse> userIncomePageList(@FieldMap HashMap<String, String> map);

    //查询用户收入详情
    @FormUrlEncoded
    @POST("api/userwallet/v1/detail")
    Observable<UserIncomeDetailResponse> userIncomeDetail(@FieldMap HashMap<String, String> map);

    //获取查询专家行云首页
    @FormUrlEncoded
    @POST("api/serve/home/walletamount")
    Observable<WalletamountResponse> walletamount(@Field("userId") String userId, @Field("userType") String userType);

    //查询开始问诊视频链接
    @FormUrlEncoded
    @POST("api/doctoronline/redis/index")
    Observable<StartConsultationResponse> startConsultation(@Field("doctorUserId") String doctorUserId, @Field("userType") String userType);

    //查询房间是否存在
    @FormUrlEncoded
    @POST("api/userline/redis/roomExists")
    Observable<RoomExistsResponse> roomExists(@Field("userId") String userId);

    //根据房间id邀请用户进入房间
    @FormUrlEncoded
    @POST("api/doctoronline/redis/inviteUserIntoRoom")
    Observable<InviteUserIntoRoomResponse> inviteUserIntoRoom(@Field("doctorUserId") String doctorUserId);

    //进行中的连线专家退出房间
    @FormUrlEncoded
    @POST("api/doctoronline/redis/exitRoom")
    Observable<AddAddressResponse> exitRoom(@Field("doctorUserId") String doctorUserId, @Field("userId") String userId);

    //专家上线
    @FormUrlEncoded
    @POST("api/doctoronline/redis/doctoronline")
    Observable<AddAddressResponse> doctorOnline(@Field("doctorUserId") String doctorUserId, @Field("userType") String userType);

    //专家下线
    @FormUrlEncoded
    @POST("api/doctoronline/redis/doctoroffline")
    Observable<AddAddressResponse> doctoroffline(@Field("doctorUserId") String doctorUserId, @Field("userType") String userType);

    //新增专家行云服务时间段
    @FormUrlEncoded
    @POST("api/ycyl/ycylclinictime/settime")
    Observable<AddAddressResponse> settime(@Field("timeId") String timeId, @Field("clinicType") String clinicType);

    //查询用户问诊服务时间
    @FormUrlEncoded
    @POST("api/ycyl/ycylclinictime/clinictimelist")
    Observable<ClinictimelistResponse> clinictimelist(@Field("userId") String userId);

    //删除图片
    @FormUrlEncoded
    @POST("ycyl-manage/sys/oss/deleteImg")
    Observable<AddAddressResponse> deleteImg(@Field("url") String url);

    //上传图片(多张种类)
    @POST("ycyl-manage/sys/oss/uploadAll")
    Observable<AddAddressResponse> uploadAllImg(@Body RequestBody file);
    //保存个人操作界面
    @FormUrlEncoded
    @POST("api/personal/circle/savepersonal")
    Observable<AddAddressResponse> savepersonal(@FieldMap HashMap<String, String> map);
    //查询个人数据统计
    @FormUrlEncoded
    @POST("api/personal/circle/personaldata")
    Observable<PersonalDataResponse> personalData(@Field("userId") String userId,
                                                  @Field("userType") String userType);
    //查询案例
    @FormUrlEncoded
    @POST("api/doctor/example/queryexample")
    Observable<QueryexamplelistResponse> queryexample(@Field("userId") String userId);
    //设置案例
    @FormUrlEncoded
    @POST("api/doctor/example/setexample")
    Observable<AddAddressResponse> setexample(@FieldMap HashMap<String, String> map);
    //删除案例
    @FormUrlEncoded
    @POST("api/doctor/example/delexample")
    Observable<AddAddressResponse> delexample(@Field("exaId") String exaId);
    //修改经历顺序
    @FormUrlEncoded
    @POST("api/ycyl/userdoctorexperience/moveexperience")
    Observable<AddAddressResponse> moveexperience(@FieldMap HashMap<String, Object> map);
    //删除经历
    @FormUrlEncoded
    @POST("api/ycyl/userdoctorexperience/delexperience")
    Observable<AddAddressResponse> delexperience(@Field("expId") String expId);
    //查询个人经历列表
    @FormUrlEncoded
    @POST("api/ycyl/userdoctorexperience/queryExperienceList")
    Observable<QueryExperienceListResponse> queryExperienceList(@Field("userId") String userId);
    //根据省份查询市
    @GET("user/address/getAreaList")
    Observable<AreaListResponse> getAreaList();

    //查询商品分类
    @GET("api/producttype")
    Observable<ProductTypeResponse> producttype();


    //查询商城商品
    @FormUrlEncoded
    @POST("api/shop/v1/doctorshoplist")
    Observable<ShopListResponse> getShopList(@FieldMap HashMap<String, Object> map);

    //查询专家商城商品
    @FormUrlEncoded
    @POST("api/shop/specialistProductlist")
    Observable<ShopListResponse> getSpecialistProductlist(@FieldMap HashMap<String, Object> map);

    //查询商品详情
    @FormUrlEncoded
    @POST("api/shop/productdetail")
    Observable<ProductDetailResponse> getProductDetail(@Field("productId") String productId);

    //查询购物车
    @FormUrlEncoded
    @POST("api/serve/cart/cartlist")
    Observable<CartListResponse> getCartlist(@Field("userId") String userId, @Field("doctorUserId") String doctorUserId, @Field("groupId") String groupId);

    //加入购物车
    @FormUrlEncoded
    @POST("api/shop/cart/addCart")
    Observable<AddAddressResponse> getAddCart(@FieldMap HashMap<String, Object> map);

    //开单直接添加商品
    @FormUrlEncoded
    @POST("api/serve/cart/addCart")
    Observable<AddAddressResponse> billAddCart(@FieldMap HashMap<String, Object> map);

    //删除购物车
    @FormUrlEncoded
    @POST("api/serve/cart/deleteCart")
    Observable<AddAddressResponse> deleteCart(@Field("cartId") String cartId);

    //修改购物车
    @FormUrlEncoded
    @POST("api/serve/cart/updateCartCount")
    Observable<AddAddressResponse> updateCartCount(@Field("cartId") String cartId, @Field("count") String count);

    //    删除购物车2
    @FormUrlEncoded
    @POST("api/shop/cart/deleteCart")
    Observable<AddAddressResponse> setDeleteCart(@Field("cartId") String cartId);

    //    全选全为选
    @FormUrlEncoded
    @POST("api/shop/cart/cartAllChoice")
    Observable<AddAddressResponse> setCartAllChoice(@Field("type") String type);

    //    修改购物车数量
    @FormUrlEncoded
    @POST("api/shop/cart/updateCart")
    Observable<AddAddressResponse> setUpdateCartNum(@FieldMap HashMap<String, Object> map);

    //    选中一个商品
    @FormUrlEncoded
    @POST("api/shop/cart/cartChoice")
    Observable<AddAddressResponse> setOneCartChoice(@FieldMap HashMap<String, Object> map);

    //    修改产品状态
    @FormUrlEncoded
    @POST("api/shop/cart/allTypeChecked")
    Observable<AddAddressResponse> setAllTypeChecked(@FieldMap HashMap<String, Object> map);

    //    购物车选择结算
    @POST("api/shop/cart/cartSettleChoice")
    Observable<ConfirmOrderlResponse> getCartSettleChoice();

    /**
     * This POST sends an empty body because it has no parameters. The address list is read from
     * the reply alone.
     */
    @POST("api/shop/address/addressList")
    Observable<AddressListResponse> addressList();

    /**
     * This is also a no-body POST. The reply decodes into DefaultAddressResponse, a type separate
     * from AddressListResponse.
     */
    @POST("api/shop/address/getDefaultAddress")
    Observable<DefaultAddressResponse> getDefaultAddress();

    /**
     * Only addressId is posted. The same field name is used by deladdress below, which posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("api/shop/address/setDefaultAddress")
    Observable<AddAddressResponse> setDefaultAddress(@Field("addressId") String addressId);
    //删除地址
    @FormUrlEncoded
    @POST("api/shop/address/deladdress")
    Observable<AddAddressResponse> deladdress(@Field("addressId") String addressId);
    //修改地址

    @FormUrlEncoded
    @POST("api/shop/address/updateAddress")
    Observable<AddAddressResponse> updateAddress(@FieldMap HashMap<String, Object> map);
    //生成订单
    @FormUrlEncoded
    @POST("api/shop/order/submitorder")
    Observable<CreatePayResponse> create(@FieldMap HashMap<String, String> map);

    //我的订单列表
    @FormUrlEncoded
    @POST("api/shop/order/myorderlist")
    Observable<OrderListResponse> getMyOrderList(@Field("status") String status);

    //查询专家信息
    @FormUrlEncoded
    @POST("api/userexpert/expertinfo")
    Observable<ExpertInfoResponse> getExpertInfo(@Field("doctorUserId") String doctorUserId);

    //查询专家历史记录
    @FormUrlEncoded
    @POST("api/specialist/specialistHistory")
    Observable<SpecialistHistoryResponse> specialistHistory(@Field("type") String type, @Field("content") String content);

    //查询弹幕
    @POST("api/serve/home/queryBulletScreen")
    Observable<QueryBulletScreenResponse> queryBulletScreen();
    // 检查更新
    @FormUrlEncoded
    @POST("api/my/queryAppVersion")
    Observable<CheckUpdateResponse> checkUpdate(@Field("terminalType") String terminalType,@Field("appType") String appType);
}
