package com.belrero.hncarLife.manage.business

/**
 * APP 通用业务操作
 */
interface IBusiness : IProgressLoading, IToast, ICommon, IEmptyView, ISmallApp
