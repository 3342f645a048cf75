/*
 * Holds the server endpoints the app calls, as string constants built by plain concatenation. Four
 * service prefixes are each formed by appending a fixed path to Constant.getHttpUrl(), and almost
 * every other constant appends a resource path to one of those prefixes. The agreement pages
 * instead append their path straight to the host value, skipping the service prefixes. Every value
 * is fixed once, when the class is first initialized, so callers read finished strings. No field
 * is written after that.
 */
package com.lanvalor.ntocc.utils;

public class HttpPath {

    /**
     * This is the only field built from a literal alone, so Java treats it as a compile-time
     * constant and copies its value into each class that reads it. Changing it therefore means
     * recompiling those callers too. Every other field here calls Constant.getHttpUrl() and is
     * read from this class at run time.
     */
    public static final String IMAGE_BASE = "http://images.example";
    /**
     * Constant.getHttpUrl() runs once for each field that calls it, during static initialization
     * of this class, so a host value that changes later is never picked up here. Each suffix
     * starts with "/" and nothing inserts a separator, so the host value is expected to have no
     * trailing slash. Worked example: if the host is H, this yields H/ntocc-basic-api. If
     * getHttpUrl returned null, concatenation would yield "null/ntocc-basic-api". If it threw,
     * class initialization would fail with ExceptionInInitializerError.
     */
    public static final String BASICURL = Constant.getHttpUrl() + "/ntocc-basic-api";
    public static final String TMSURL = Constant.getHttpUrl() + "/ntocc-tms-api";
    /**
     * The three service prefixes must stay declared above every field that uses them. Java rejects
     * a static initializer that reads a later static field by its simple name.
     */
    public static final String TPSURL = Constant.getHttpUrl() + "/ntocc-tps-api";//外部接口调用
    /**
     * Only getQRCodeUrl further down is built on this prefix.
     */
    public static final String ZhuChengCong = Constant.getHttpUrl() + "/ntocc-test-api";
    /**
     * This is a full path under the elecSign resource. It is concatenated from BASICURL on its
     * own, not from ELECSIGN, so changing ELECSIGN does not move this endpoint.
     */
    public static final String CREATECONTRACT = BASICURL + "/dyt/elecSign/createContract";//电子签约
    public static final String ELECSIGN = BASICURL + "/dyt/elecSign";

    public static final String GETDRIVEREXTINFO = BASICURL + "/dyt/getDriverExtInfo";//签约成功查询接口
    public static final String queryAuthStatus = BASICURL+"/authentication/queryAuthStatus"; //实名认证以及验证状态
    public static final String individualFace = BASICURL+"/authentication/individualFace"; //最终代理人与原件比对
    /**
     * This value ends in "/", as do NeedCreateContract, getFeedBackList and GetPreview. Callers
     * are expected to append an identifier straight after it. Appending one that begins with "/"
     * would give a double slash.
     */
    public static final String driverElecSign = BASICURL+"/orderDetailContract/driverElecSign/"; //司机签约
    public static final String NeedCreateContract = BASICURL+"/orderDetailContract/determineWhetherDriverNeedCreateContract/"; //签约接口
    public static final String RedPoint = TMSURL+"/orderDetail/sumData"; //小红点
    public static final String FeedBackReply = BASICURL+"/feedback/handle"; //司机填写反馈内容
    /**
     * The trailing "/" sets this apart from fankui below, which names the same feedback resource
     * without the slash.
     */
    public static final String getFeedBackList = BASICURL+"/feedback/"; //反馈列表
    public static final String comPlaintReply  = BASICURL+"/orderDetailAbnormal/handle";
    public static final String BINDSHIPMENTBYPARTYCODE = BASICURL+"/driver/bindShipmentByPartyCode";
    /**
     * This path differs from teamDriverReceiveOrderDetail near the end of the class only by the
     * extra "/new" segment. The two are separate endpoints, not aliases.
     */
    public static final String TEAMDRIVERRECEIVEORDERDETAIL = TMSURL+"/orderDetail/new/teamDriverReceiveOrderDetail";//车队在用司机接单接口
    public static final String WanJinYoulOGIN = TMSURL+"/platform/authMember";//万金油登录
    /**
     * The login verification-code endpoint sits on the TPS prefix, while getMobileResetSms further
     * down sends codes from a different path on that same prefix.
     */
    public static final String loginVerifycode = TPSURL + "/sms/sendLoginVerifyCode";
    public static final String  authorizeImageVerify= BASICURL+"/authorize/imageVerify";//登录图形验证
    public static final String  arpaMerchant = TMSURL+"/arpaMerchant";
    public static final String  merchantList = BASICURL+"/merchant/list";
    public static final String  transportAbnormalT = BASICURL+"/transportAbnormal/handle";
    public static final String  GetPreview = BASICURL+"/preview/type/";
    public static final String GetRouteList = TMSURL + "/order/projectList";
    public static final String orderReceiving = TMSURL + "/orderDetail/wechatReceive";  //接单


    public static final String  saveAppLineErrorInfo = TPSURL + "/vehicleMap/saveAppLineErrorInfo";

    /**
     * The agreement pages are built on the bare host with no service prefix. The four
     * agreement.html links share one page and differ only in the agreementType query value. To add
     * another page, follow the same pattern and check the value against the page's list.
     */
    public static final String privacyAgreementDriver = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=1"; //司机端隐私协议
    public static final String userAgreementDriver = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=2"; //司机端用户协议
    public static final String receiveAgreement = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=5"; //收款协议
    public static final String logisticsAgreementDriver = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=3"; //物流运输协议
    /**
     * Unlike the four links above, this page and the three below it have no query string. Three of
     * them, this one included, sit directly at the host root rather than under /agreement/.
     */
    public static final String weiTuoShouKuan = Constant.getHttpUrl() + "/agreement.html"; //司机端委托收款协议
    public static final String zengzhishui = Constant.getHttpUrl() + "/agreement/invoiceAgreement.html"; //查看发票增值服务协议
    public static final String shuiwufapiaodaiban = Constant.getHttpUrl() + "/taxation.html"; //税务发票代办协议
    public static final String sijiguanlixieyi = Constant.getHttpUrl() + "/agreementdriver.html"; //司机管理协议

    public static final String getAppSDK = BASICURL + "/partyGroupConfig/getAppSDK";

    public static final String JpushMessage = BASICURL + "/jpushMessage";  //极光推送消息
    public static final String JpushMessageUnreadTotal = BASICURL + "/jpushMessage/unreadTotal";  //未读消息数
    public static final String allRead = BASICURL + "/jpushMessage/allread";  //全部已读
    public static final String AppInfoNew = BASICURL + "/appInfo/new/tmsDriver";
    public static final String PartyGroupGetDefault = BASICURL + "/partyGroup/getDefault";
    public static final String AreaProvince = BASICURL + "/areaProvince/queryList";

    //常用路线
    public static final String often = BASICURL + "/commonRouteInfo";
    /**
     * This value is the same string as the often field above, so both name one endpoint. Editing
     * one constant does not update the other.
     */
    public static final String add_often = BASICURL + "/commonRouteInfo";

    public static final String bus_bang = BASICURL + "/driver/bindVehicle";//车辆挂靠
    public static final String bus_dong = BASICURL + "/driver/freeze";//车辆冻结
    public static final String bus_del = BASICURL + "/driver/del";//车辆删除
    public static final String bus_add = BASICURL + "/driver/addOrUpdate";//添加车辆/编辑车辆

    public static final String bus_jie = BASICURL + "/driver/unbindVehicle";//车辆解约
    public static final String driver_jie = BASICURL + "/driver/unfreeze";//解冻/冻结接口

    public static final String apply = BASICURL + "/driver/applyTeamList";//已申请的车队
    public static final String yijiaru = BASICURL + "/driver/joinedTeamList";//已加入的车队
    public static final String bus_join = BASICURL + "/driver/inviteDriverList";//车队挂靠
    public static final String info = BASICURL + "/driver/info";//司机信息
    public static final String info_submit = BASICURL + "/driver/updateInfo";//司机信息提交
    public static final String yundan_pai= BASICURL + "/driver/teamDriverList";//指派司机列表
    public static final String guoLiyundan_pai= BASICURL + "/driver/filterTeamDriverList";//过滤后指派司机列表
    /**
     * "/driver" is a prefix shared by many constants in this class. Each of those constants is
     * built separately from BASICURL, so changing this value leaves them unchanged.
     */
    public static final String driver_edit = BASICURL + "/driver";//编辑司机信息
    public static final String driver_jiedong = BASICURL + "/vehicle/unfreeze";//解冻
    public static final String mine_siji = BASICURL + "/vehicle/bindList";//司机
    public static final String bus_dongjie = BASICURL + "/vehicle/freeze";//冻结
    public static final String bus_dlt = BASICURL + "/vehicle/del";//删除
    public static final String bus_edit = BASICURL + "/vehicle/addOrUpdate";//车辆添加/编辑
    /**
     * This is the bare vehicle resource. FIND_VEHICLE near the end of the class is a separate
     * constant under the same prefix.
     */
    public static final String bus_vehicle = BASICURL + "/vehicle";//车辆详情
    public static final String apply_sure = BASICURL + "/inviteApplyRecord/batchInvite";//批量同意
    public static final String apply_suress = BASICURL + "/inviteApplyRecord/batchApply";//批量申请
    public static final String invite = BASICURL + "/inviteApplyRecord/inviteList";//待处理邀请加入的车队
    public static final String invite_agree = BASICURL + "/inviteApplyRecord/agreeOrRefuse";//待处理同意or拒绝加入车队
    public static final String bus_join_detail = BASICURL + "/inviteApplyRecord/applyList";//加入车队详情列表
    public static final String VehicleRepairApply = BASICURL + "/vehicleRepairApply";//车辆维修
    public static final String VehicleRepairApply_Report  = BASICURL + "/vehicleRepairApply/report";
    public static final String ReviewRecordlist  = BASICURL + "/reviewRecord/list";
    public static final String ShipmentPaidRecord  = BASICURL + "/shipmentPaidRecord";
    public static final String queryListForDriver  = TMSURL + "/remitDefinite/queryListForDriver";
    public static final String TransferApply  = BASICURL + "/transferApply";//转运
    public static final String transportAbnormal  = BASICURL + "/transportAbnormal";//中途转运
    public static final String yundan_tousu  = BASICURL + "/orderDetailAbnormal";//投诉
    public static final String OrderDetailAbnormal_list = BASICURL + "/orderDetailAbnormal/list"; //投诉进度
    public static final String SatisfyConfirm = BASICURL + "/orderDetailAbnormal/satisfyConfirm"; //确认或者反馈
    public static final String yundan_ping = BASICURL + "/orderComment";//评价
    public static final String yundan_lookping = BASICURL + "/orderComment/orderCommentByDetailCode";//查看评价 运单
    public static final String mine_pingjia = BASICURL + "/orderComment/myComment";//我的评价
    public static final String mine_lookping = BASICURL + "/orderComment/orderCommentByCode";//我的评价查看评价
    /**
     * The bare orderDetailContract resource sits next to driverElecSign, NeedCreateContract and
     * getContractUrl. Those three append their own segments to BASICURL directly, not to this
     * field.
     */
    public static final String OrderDetailContract = BASICURL + "/orderDetailContract";//货单文件
    public static final String OpenInsure  = BASICURL + "/openInsure";
    public static final String yundan_cui  = BASICURL + "/urgeRemit/prompt";

    public static final String setPassword = BASICURL + "/party/forgetPass";//找回密码
    public static final String resigt = BASICURL + "/party/register";//注册
    public static final String xiaoyan = BASICURL + "/party/validPhone";//注册校验
    public static final String mod_tel = BASICURL + "/party/updatePhone";//修改手机号
    public static final String mod_pwd = BASICURL + "/party/updatePass";//修改密码
    public static final String partyupdateMe = BASICURL + "/party/updateMe";//修改信息
    public static final String fankui = BASICURL + "/feedback";//意见反馈
    public static final String search_card = BASICURL + "/bankCard";//银行卡
    public static final String mod_mo = BASICURL + "/bankCard/setDefaultCard";//修改默认银行卡
    /**
     * The IDCARD name notwithstanding, this is the listDict call under the same dict resource as
     * Dict below.
     */
    public static final String IDCARD = BASICURL + "/dict/listDict";//证件类型
    public static final String Dict = BASICURL + "/dict";//字典
    public static final String mine_guanyu = BASICURL + "/partyGroup/aboutUs";//关于我们

    public static final String search_banner = BASICURL + "/banner";//banner
    public static final String NoticeRecordAppMessage = BASICURL + "/noticeRecord/appMessage";//消息中心

    public static final String PartyBye = BASICURL + "/party/bye";//注销
    public static final String PartyConfirmBye = BASICURL + "/party/confirmBye";//确认注销
    public static final String BindVehicleByQrCode = BASICURL + "/driver/bindVehicleByQrCode";//扫描二维码分享司机挂靠

    public static final String USERAMOUNT = BASICURL + "/party/userAmount";//我的页面订单数和赏金

    public static final String login_token = BASICURL + "/authorize";//登陆token
    public static final String login_vertify = BASICURL + "/loginByPhoneCode";//登陆
    public static final String me_center = BASICURL + "/party/userCenter";//个人中心
    /**
     * "/party" is the bare resource. The register, password, phone and cancellation constants in
     * this class each spell out "/party/..." themselves and do not derive from this field.
     */
    public static final String user_detail = BASICURL + "/party";//个人信息
    public static final String county = BASICURL + "/areaCounty";//县
    public static final String item_provin = BASICURL + "/areaProvince";//省
    public static final String item_city = BASICURL + "/areaCity";//市
    public static final String search_goods = BASICURL + "/goodsType";//货物类型
    public static final String GasStationPaymentlist = BASICURL + "/gasStationPayment/list";//加油记录
    //TMSURL
    public static final String yundan_quxiao = TMSURL + "/orderDetail/driverCancelOrder";//取消运单
    public static final String search_busyuan = TMSURL + "/vehicleSource";//车辆库
    public static final String order = TMSURL + "/order/orderHallList";//货源
    public static final String hy_detail = TMSURL + "/order";//货源详情和车辆详情状态
    public static final String du = TMSURL + "/orderDetail/receive";//抢单
    public static final String du_item = TMSURL + "/orderDetail/newMultiReceive";//多订单抢单
    public static final String du_drive = TMSURL + "/orderBid/bid";//竞价
    public static final String item_drive = TMSURL + "/orderBid/newMultiBid";//多订单竞价
    /**
     * The bare orderDetail path on the TMS prefix. The many other orderDetail endpoints each
     * concatenate their own full path.
     */
    public static final String yundan = TMSURL + "/orderDetail";//运单/运单详情
    public static final String yundan2 = TMSURL + "/orderDetail/orderDetailHandlePageList";//迭代运单
    public static final String piLiangPaiDanList = TMSURL + "/all/bigOrder";//批量派单列表
    public static final String shoukuanjilu = BASICURL + "/shipmentPaidRecord/drives";//收款记录
    /**
     * This is the only constant built on the ZhuChengCong prefix. It therefore resolves to
     * H/ntocc-test-api/QrTakeOrder/test2ToAndroid when the host is H.
     */
    public static final String getQRCodeUrl = ZhuChengCong + "/QrTakeOrder/test2ToAndroid";//二维码接单
    public static final String yundan_zhaung = TMSURL + "/orderDetail/fill";//运单状态改变
    public static final String EtcOrderDetailEtcStart = TMSURL + "/etc/orderDetailEtcStart";//ETC开
    public static final String yundan_xie = TMSURL + "/orderDetail/uploadTicketImage";//上传磅单
    public static final String yundan_paidriver = TMSURL + "/orderDetail/selectDriverReceive";//指派司机
    public static final String yundan_diaodriver = TMSURL + "/orderDetail/dispatchOrderDetail";//调度指派司机
    public static final String search_money = TMSURL + "/orderExtraFee";//额外费用
    public static final String refuse = TMSURL + "/acceptVehicle/exitTeam";//退出车队
    public static final String OrderFreightIndexList = TMSURL + "/order/orderFreightIndexList";//运价指数列表
    public static final String MybankWithdrawCreateWithdraw = TMSURL + "/mybankWithdraw/createWithdraw";
    /**
     * This is the bare wallet resource. The create, apply, confirm and query withdrawal constants
     * around it each append their own segment to TMSURL. Moving this path alone does not move
     * them.
     */
    public static final String MybankWithdraw = TMSURL +"/mybankWithdraw";         //钱包
    public static final String MybankWithdrawWithdrawApply = TMSURL +"/mybankWithdraw/withdrawApply"; //提现申请接口
    public static final String MybankWithdrawWithdrawConfirm = TMSURL +"/mybankWithdraw/withdrawConfirm"; //提现确认接口
    public static final String MybankWithdrawWithdrawQuery = TMSURL +"/mybankWithdraw/withdrawQuery"; //提现结果查询接口
    public static final String driververifyIdentityOnOff = BASICURL + "/driver/verifyIdentityOnOff";
    public static final String driververifyIdentity = BASICURL + "/driver/verifyIdentity";
    public static final String driververifyIdentityImg = BASICURL + "/driver/verifyIdentityImg";
    //TPSURL
    public static final String ZhaoYouH5 = TPSURL + "/zhaoYou/h5";
    public static final String update = TPSURL + "/fileUpload";//图片上传
    public static final String getMobileResetSms = TPSURL + "/sms/sendVerificationCode";
    public static final String OCR = TPSURL + "/ocr/card";//身份证识别
    public static final String GetVerificationCodeImage = TPSURL + "/sms/getVerificationCodeImage";//图文验证码
    public static final String EecSignSendSms = TPSURL + "/elecSign/sendSms";//电子签名发送验证码接口
    public static final String EecSignESign = TPSURL + "/elecSign/eSign";//电子签名接口
    public static final String EecSign = TPSURL + "/elecSign";//电子签名列表
    /**
     * Although it sits under the TPSURL heading, this constant uses TMSURL, as do the next three.
     * Each constant chooses its prefix itself, and the grouping headings do not decide it.
     */
    public static final String AcceptVehicleAccept = TMSURL + "/acceptVehicle/accept";//同意入团接口
    public static final String AcceptVehicleCollectionLog = TMSURL + "/acceptVehicleCollectionLog";
    public static final String MobileSignProtocol = TMSURL + "/arpaMerchant/mobileSignProtocol";  //获取电签二维码
    public static final String MerchPreapply = TMSURL + "/mybankMerchantprodMerch/merchPreapply"; //商户预开通


    public static final String FieldRequiredSettingFindByFieldFrom = BASICURL + "/fieldRequiredSetting/findByFieldFrom"; //字段设置
    public static final String TakeOrderAndLoad = TMSURL + "/orderDetail/takeOrderAndLoad"; //一键发车
    public static final String GetOrderDetailCode = TMSURL + "/orderDetail/getOrderDetailCode"; //获取运单编号
    public static final String TakeOrderAndLoadVerify = TMSURL + "/orderDetail/takeOrderAndLoadVerify"; //一键发车验证
    public static final String AppSendLocation = TMSURL + "/orderReportRecord/saveList"; //发送地址

    public static final String GetDriverAllOilCard = BASICURL + "/gasStationPayment/getDriverAllOilCard"; //全部油卡
    /**
     * This is the same path as the getDriverOilQrCode field further down. The two names differ
     * only in the case of the first letter, so both reach one endpoint.
     */
    public static final String GetDriverOilQrCode = BASICURL + "/gasStationPayment/getDriverOilQrCode"; //油卡二维码
    public static final String DriverRealPeopleCertification = BASICURL + "/driver/driverRealPeopleCertification"; //司机实人认证
    public static final String DriverFaceVerify= BASICURL + "/driver/faceVerify"; //刷脸OCR认证

    public static final String getBankAssociationNumber= BASICURL + "/bankCard/getBankAssociationNumber";
    /**
     * Compare TEAMDRIVERRECEIVEORDERDETAIL near the top. That constant adds "/new" before this
     * same final segment, so the two reach different endpoints.
     */
    public static final String teamDriverReceiveOrderDetail= TMSURL + "/orderDetail/teamDriverReceiveOrderDetail";
    public static final String bindBankCard= BASICURL + "/bankCard/bindBankCard";
    public static final String bindBankCard1= BASICURL + "/hatMerchant/bindBankCard";//个体绑卡
    public static final String bindBankCard2= BASICURL + "/gdMerchant/bindBankCardForMultipleTax";//广电绑卡
    public static final String unBindBankCard= BASICURL + "/bankCard/unBindBankCard";//解绑银行卡
    public static final String unBindBankCard2= BASICURL + "/hatMerchant/unBindBankCard";
    public static final String unBindBankCard3= BASICURL + "/gdMerchant/unBindBankCardForMultipleTax";
    public static final String Accept= BASICURL + "/hatMerchant/bindBankCard/accept";//个体二次验证
    public static final String auth= BASICURL + "/hatMerchant/bindBankCard/auth";
    public static final String hasShippingOrder= TMSURL + "/orderDetail/hasShippingOrder";//获取在运物流单数量
    public static final String getListByNumbers= TMSURL + "/orderDetail/getListByNumbers";//获取在运物流单数据
    public static final String LogOut= BASICURL + "/logout";
    public static final String oilAreaPrice= BASICURL + "/gasStationPayment/oilAreaPrice";
    public static final String getDriverExtByDriverCode= BASICURL + "/driverExt/getDriverExtByDriverCode"; //获取加油流程暂停状态
    public static final String driverPaymentOilNew= BASICURL + "/gasStationPayment/driverPaymentOilNew";
    public static final String gasStationPayment= BASICURL + "/gasStationPayment";
    public static final String gasStationInfo= BASICURL + "/gasStationInfo";
    public static final String payOrderResult= BASICURL + "/gasStationPayment/payOrderResult";
    /**
     * This value repeats GasStationPaymentlist exactly. It also differs from gasStationPaymentList
     * on the next line, which uses the TPS prefix and a different resource.
     */
    public static final String gasRechargeRecord= BASICURL + "/gasStationPayment/list";
    /**
     * This field and GasStationPaymentlist above differ only in the case of one letter but build
     * different paths on different service prefixes, so a reference typed with the wrong case
     * still compiles.
     */
    public static final String gasStationPaymentList = TPSURL + "/gasConsumptionRecord";
    public static final String getDriverOilQrCode= BASICURL + "/gasStationPayment/getDriverOilQrCode"; //获取广电二维码
    public static final String getWithdrawDetail= BASICURL + "/gdMerchant/queryWithdrawDetail"; //获取广电 二维码付款明细

    //TMSURL
    public static final String GET_MERCHANT_NUMBER_URL = TMSURL + "/arpaMerchant/mobileGetPhone";
    /**
     * These bind and unbind constants all sit under arpaMerchant on the TMS prefix. The fields
     * named in capitals with a _URL suffix follow the same concatenation as the rest of the class.
     */
    public static final String SEND_BIND_SMS_URL= TMSURL + "/arpaMerchant/mobileBindPhoneSendSms";
    public static final String SEND_UNBIND_SMS_URL= TMSURL + "/arpaMerchant/mobileUnbindPhoneSendSms";
    public static final String BIND_MOBILE_URL= TMSURL + "/arpaMerchant/mobileBindPhone";
    public static final String UNBIND_MOBILE_URL= TMSURL + "/arpaMerchant/mobileUnbindPhone";
    public static final String getInvoiceList= TMSURL + "/orderDetail/billingConfirmationList";
    public static final String getContractUrl= BASICURL + "/orderDetailContract/contractUrlByOrderDetailCode";
    /**
     * This confirmation call and getInvoiceList both use the TMS orderDetail resource.
     * getContractUrl between them is built on the basic prefix instead.
     */
    public static final String postInvoiceConfirm= TMSURL + "/orderDetail/confirmation";
    public static final String  FIND_VEHICLE = BASICURL + "/vehicle/findVehicle";//根据车牌模糊查询车辆信息
    /**
     * This is the last field. Its resource prefix, /driver, matches bus_bang and the other driver
     * endpoints, all under BASICURL.
     */
    public static final String  BIND_DEFAULT_VEHICLE= BASICURL + "/driver/bindDefaultVehicle";//设置默认车辆
}
