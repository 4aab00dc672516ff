/*
 * Names the web page addresses the app opens. Entries ending in "=" are prefixes: the caller
 * appends a value, so GoodsDetail.url plus an id gives that item's page. Most paths after "#" are
 * hash routes within one front-end, and MarketingBase is the part they share.
 */
package com.belrero.hncarLife.global

/**
 * H5地址枚举类
 */
enum class HFive(val url: String) {

    //基础地址
    MarketingBase("https://shop.example/carLifeHFive/#"),
    //主页
    MarketingHome("https://shop.example/carLifeHFive/#/pages/find/find"),
    //惊喜
    MarketingSurprise("https://shop.example/carLifeHFive/#/pages/surprise/surprise"),
    //我的订单
    MarketingMyOrder("https://shop.example/carLifeHFive/#/pages/goods/order_list/index"),
    //我的优惠券
    MarketingCouponList("https://shop.example/carLifeHFive/#/pages/users/user_coupon/index"),

    //商品详情
    GoodsDetail("https://shop.example/carLifeHFive/#/pages/goods/goods_details/index?id="),
    //资讯详情
    NewsDetail("https://shop.example/carLifeHFive/#/pages/goods/news_details/index?artShow=1&id="),
    //商户详情
    ShopDetail("https://shop.example/carLifeHFive/#/pages/merchant/home/index?id="),
    //商家街
    ShopStreet("https://shop.example/carLifeHFive/#/pages/merchant/merchant_streetlist/index"),
    //优惠券列表列表（界面版”优惠券适用商品“ ）
    CouponUse("https://shop.example/carLifeHFive/#/pages/goods/coupon_goods_list/index"),


    //即行万里定向参数
    GDWallet1("https://wallet.example/hmop/broadbank/h5?cifClientId="),
    /**
     * GDWallet1 and GDWallet2 share a host and path and differ only in the query key whose value
     * the caller appends.
     */
    GDWallet2("https://wallet.example/hmop/broadbank/h5?sign="),

    //车辆故障点查看更多
    CarDataMore("https://shop.example/shopx-h5/#/drivingData"),

    //行程查看更多（轨迹明细）
    Travel("https://shop.example/shopx-h5/#/travel"),

    //车辆视频实时监控
    CarVideoRealTime("https://shop.example/VideoCenter/#/"),

    Common("");


}
