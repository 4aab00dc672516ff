/*
 * Shows the current car on a map under a draggable bottom sheet, with a grid of service shortcuts,
 * nearby-place search buttons and a car picker dialog. getMyCarList either sends MyCarList to the
 * view model (logged in) or installs a hard-coded demo car, and results come back through the
 * state collector started in initView. showCarDetail renders mCurrentLoveCarEntity and chooses
 * where the map looks, using mLocationType, windowPosition and scrollByPx. initView must run
 * first, because the bottom-sheet behaviours, poiDetailDialog and the geocoder are assigned there.
 * The MapView's lifecycle calls are forwarded from the fragment's own lifecycle callbacks.
 */
package com.belrero.hncarLife.business.main.loveCar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseFragment
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.loveCar.add.LoveCarAddOrEditActivity
import com.belrero.hncarLife.business.main.loveCar.shop.oilAdd.OilAddActivity
import com.belrero.hncarLife.business.main.loveCar.sign.CarSignActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.databinding.FragmentLoveCarBinding
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.entity.loveCar.CarServicesEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarTerminalEntity
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.ui.dialog.chooseLoveCar.ChooseLoveCarDialog
import com.belrero.hncarLife.ui.dialog.poi.PoiDetailDialog
import com.belrero.hncarLife.utils.Debounce
import com.belrero.hncarLife.utils.GlideUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered as the map's marker click listener in initView, so onMarkerClick receives taps on
 * every marker this fragment adds.
 */
class LoveCarFragment : BaseFragment<FragmentLoveCarBinding>(), AMap.OnMarkerClickListener {

    /**
     * Built through createViewModelLazy with a store, creation extras and a factory that are each
     * constructed from this fragment.
     */
    internal val viewModel: LoveCarViewModel by createViewModelLazy(LoveCarViewModel::class, LoveCarActivityViewModelStore(this), LoveCarActivityViewModelCreationExtras(null, this), LoveCarActivityViewModelFactory(this))
    private val mAdapter: CarServiceAdapter = CarServiceAdapter()
    private var mMapView: MapView? = null
    private var mMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    /**
     * Both lateinit behaviours are assigned in initView and must not be read before it runs.
     */
    private lateinit var behavior: BottomSheetBehavior<NestedScrollView>
    private lateinit var terminalBehavior: TerminalBehavior

    /**
     * Left public, like isFirstOffset and windowPosition, so other classes that receive this
     * fragment can read and write them.
     */
    var firstOffsetValue: Float = 0f
    var isFirstOffset: Boolean = true
    /**
     * Read by the location listeners and mapMove to decide how far to scroll the camera. It starts
     * at MIDDLE, matching the half-expanded sheet set in initView.
     */
    var windowPosition: AppEnum.LoveCarDialogStatus = AppEnum.LoveCarDialogStatus.MIDDLE
    /**
     * One third of the screen height in pixels, for example 800 for a 2400 px screen. The camera
     * is scrolled by this much so a located point sits clear of the sheet.
     */
    private val scrollByPx = CarLifeApp.SCREEN_H * 1.0f / 3
    /**
     * Lets the location listeners re-render the demo car on the first fix only; after that they
     * leave it alone.
     */
    private var firstLoadDemoCar: Boolean = true
    /**
     * Gates the flag sent with LoadDemoCar in loveCarMsg. Map touches and POI searches reset it to
     * 0 unless it is negative. Centring on yourself sets it to -99999, and centring on the car
     * sets it to 2. Example: after a touch it is 0, so the next refresh sends false and it becomes
     * 1; the refresh after that sends true.
     */
    private var carInMiddleCount: Int = 1

    /**
     * The car currently displayed. The demo car is recognised only by its plate, not by id or
     * demoFlag.
     */
    var mCurrentLoveCarEntity: LoveCarEntity? = null
    private var geoSearch: GeocodeSearch? = null
    /**
     * Last own position taken from a location change, used for camera moves and reverse geocoding.
     */
    private var lat: Double? = null
    private var lon: Double? = null
    /**
     * Markers from the last showPoiIcon call, removed before each redraw or when the category is
     * toggled off.
     */
    private var allMarker: ArrayList<Marker>? = null
    /**
     * Selected POI category, or null when none is selected. It decides both the toggle in
     * poiSearch and the icons returned by poiIcon.
     */
    private var currentPoi: AppEnum.PoiType? = null
    private var clickMark: Marker? = null
    /**
     * Found by matching the tapped marker's snippet against poiId in searchResult. The navigation
     * listener uses it as the route destination.
     */
    private var clickMarkDataItem: PoiItemV2? = null
    private var searchResult: PoiResultV2? = null
    /**
     * Marker drawn at the terminal position by toLocationCar. It is removed before each redraw,
     * and by setLocationIcon when there is no terminal.
     */
    private var myselfCarMarker: Marker? = null
    /**
     * Created on first access and stays null if the fragment has no context at that moment.
     */
    internal val mChooseCarDialog: ChooseLoveCarDialog? by lazy { context?.let { ChooseLoveCarDialog(it) } }
    private lateinit var poiDetailDialog: PoiDetailDialog
    /**
     * True between onResume and onPause; loveCarMsg only refreshes terminal data while it is set.
     */
    private var mapShow: Boolean = false

    // 地图定位图标切换： 车（2）自己（1）
    private var mLocationType: Int = 1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoveCarBinding.inflate(inflater, container, false)

    /**
     * Returning true makes the base class register this fragment with EventBus, which is what
     * delivers loveCarMsg.
     */
    override fun needEventBus(): Boolean = true

    /**
     * Runs on the main thread. GetMyCarList reloads the list. GetMyCarDetail refreshes only while
     * the map is visible, the car has an id, it has a terminal and it is not the demo car.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loveCarMsg(msg: LoveCarMsg) {
        when (msg) {
            LoveCarMsg.GetMyCarList -> getMyCarList()
            LoveCarMsg.GetMyCarDetail -> lifecycleScope.launch {
                // Inside run the receiver is the car id, so the intent is built with that id and a
                // flag that is true once carInMiddleCount has passed 0.
                mCurrentLoveCarEntity?.id?.run {
                    if (mapShow) {
                        if (hasTerminal() && !isDemoCar()) {
                            viewModel.intent.send(LoveCarContract.Intent.LoadDemoCar(this, carInMiddleCount > 0))
                            carInMiddleCount++
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Wires the map, the service grid, the buttons, the bottom sheet, the POI buttons, the
     * geocoder, the car dialog, state collection and the POI detail dialog, in that order. It then
     * loads the car list and finally disables the POI buttons.
     */
    override fun initView() {

        mBinding.mapView.also { mMapView = it }?.let { mapview ->
            mapview.map?.let { it ->
                mMap = it
                it.uiSettings.also { mUiSettings = it }?.isZoomControlsEnabled = false
                it.setOnMarkerClickListener(this)
                // Any touch on the map resets the refresh counter to 0, except while it is
                // negative after centring on your own position.
                it.setOnMapTouchListener {
                    if (carInMiddleCount >= 0) {
                        carInMiddleCount = 0
                    }
                }
            }
        }

        // Four columns, so the seven entries below lay out as one row of four and one row of
        // three.
        mBinding.rlCarService.layoutManager = GridLayoutManager(activity, 4)
        mBinding.rlCarService.adapter = mAdapter
        mAdapter.submitList(
            listOf(
                CarServicesEntity("加油",R.mipmap.mycar_gas),
                CarServicesEntity("洗车",R.mipmap.mycar_carwash),
                CarServicesEntity("保养",R.mipmap.mycar_upkeep),
                CarServicesEntity("充电",R.mipmap.mycar_charge),
                CarServicesEntity("代驾",R.mipmap.mycar_subdriving),
                CarServicesEntity("救援",R.mipmap.mycar_rescue),
                CarServicesEntity("开卡",R.mipmap.open_car)
            )
        )

        // Positions follow the list order: 0–2 open shop lists of types 1–3 after a
        // location-permission check, 3 and 4 run login-gated actions, 5 shows the rescue call
        // dialog, and 6 runs the car-opening action.
        mAdapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {
                    serviceFunctionPermission(1,"加油站")
                }
                1 -> {
                    serviceFunctionPermission(2,"洗车店")
                }
                2 -> {
                    serviceFunctionPermission(3,"汽车保养店铺")
                }
                3 -> {
                    startNeedLogin {
                        LoveCarChargeWxAction(this@LoveCarFragment)()
                    }
                }
                4 -> {
                    startNeedLogin {
                        context?.run {
                            LoveCarValetWxAction(this@LoveCarFragment)()
                        }
                    }
                }
                // Confirmation dialog whose right-hand action dials the rescue number through
                // mBusiness, then closes the dialog.
                5 -> {
                    context?.run {
                        HintDialog(this).apply {
                            setTitle("救援服务")
                            setContent("救援服务请拨打(0898)95128转分机号5")
                            setLeftAction()
                            setRightAction("呼叫") {
                                mBusiness?.callPhone("(0898)95128")
                                dismiss()
                            }
                            show()
                        }
                    }
                }
                6 -> {
                    Debounce.d {
                        LoveCarNeedLoginAction(this@LoveCarFragment)()
                    }
                }
                55 -> {
                    mBusiness?.showShortToast("敬请期待")
                }
            }
        }

        mBinding.loveCarHeader.setOnClickListener {
            startNeedLogin {
                LoveCarAddAction(requireActivity())()
            }
        }
        mBinding.ivChooseCar.setOnClickListener { LoveCarChooseDialogShow(this)() }
        mBinding.ivApplyTerminal.setOnClickListener {
            toSign()
        }
        mBinding.carDataMore.setOnClickListener {
            startNeedLogin {
                LoveCarDataMoreAction(this)()
            }
        }
        mBinding.ivActionDrive.setOnClickListener {
            startNeedLogin {
                LoveCarTravelAction(this)()
            }
        }
        mBinding.ivActionLocation.setOnClickListener {
            locationIconClick()
        }
        mBinding.ivActionFindCar.setOnClickListener {
            startNeedLogin {
                context?.run {
                    LoveCarNavigateAction(this@LoveCarFragment)()
                }
            }
        }
        // The online check is sent from a coroutine in the fragment's lifecycle scope, so it is
        // cancelled when the fragment is destroyed.
        mBinding.videoLook.setOnClickListener {
            lifecycleScope.launch {
                startNeedLogin {
                    context?.run {
                        lifecycleScope.launch { LoveCarTerminalOnlineSender(this@LoveCarFragment).send() }
                    }
                }
            }
        }


        // The sheet starts half expanded. halfExpandedRatio is dp_500 divided by the screen height
        // minus dp_60; for example 1500 / (2400 − 180) ≈ 0.68. isFitToContents is false, which is
        // what lets the half-expanded state apply. expandedOffset keeps the fully expanded sheet
        // below the status bar.
        behavior = BottomSheetBehavior.from(mBinding.carBody).apply {
            // The terminal behaviour can only be attached when llTerminal is a direct
            // CoordinatorLayout child.
            if (mBinding.llTerminal.layoutParams is CoordinatorLayout.LayoutParams) {
                terminalBehavior = TerminalBehavior.from(mBinding.llTerminal)
            }
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
            halfExpandedRatio = (resources.getDimensionPixelOffset(R.dimen.dp_500) * 1f / (CarLifeApp.SCREEN_H - resources.getDimensionPixelOffset(R.dimen.dp_60)))
            isFitToContents = false
            activity?.let {
                expandedOffset = ImmersionBar.getStatusBarHeight(it)
            }
            // The callback is given the binding and this fragment, so it can reach the fragment's
            // public offset and position fields.
            addBottomSheetCallback(LoveCarBottomSheetCallback(mBinding,this@LoveCarFragment))
        }

        // All four POI buttons follow one pattern. Without fine location permission they only
        // request it through poiPermission, so the search needs a second tap. With permission they
        // reset the refresh counter (unless negative) and toggle the search for their category.
        mBinding.poiCharge.setOnClickListener {
            context?.let {
                if (XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION).not()) {
                    poiPermission("充电桩")
                } else {
                    if (carInMiddleCount >= 0) {
                        carInMiddleCount = 0
                    }
                    poiSearch(AppEnum.PoiType.CHARGE)
                }
            }
        }
        mBinding.poiOil.setOnClickListener {
            context?.let {
                if (XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION).not()) {
                    poiPermission("加油站")
                } else {
                    if (carInMiddleCount >= 0) {
                        carInMiddleCount = 0
                    }
                    poiSearch(AppEnum.PoiType.OIL)
                }
            }
        }
        mBinding.poiPark.setOnClickListener {
            context?.let {
                if (XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION).not()) {
                    poiPermission("停车场")
                } else {
                    if (carInMiddleCount >= 0) {
                        carInMiddleCount = 0
                    }
                    poiSearch(AppEnum.PoiType.PARK)
                }
            }
        }
        mBinding.poiWc.setOnClickListener {
            context?.let {
                if (XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION).not()) {
                    poiPermission("厕所")
                } else {
                    if (carInMiddleCount >= 0) {
                        carInMiddleCount = 0
                    }
                    poiSearch(AppEnum.PoiType.WC)
                }
            }
        }
        // The geocoder is created before toLocationMyself so reverse-geocode results reach
        // LoveCarGeocodeListener. Location starts without a camera move, and only when permission
        // is already granted, so this path never shows a permission request.
        activity?.let {
            geoSearch = GeocodeSearch(it).apply {
                setOnGeocodeSearchListener(LoveCarGeocodeListener(mBinding))
            }
            if (XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION)) {
                toLocationMyself(false)
            }
        }

        // Renders the demo car straight away; getMyCarList below replaces it when the user is
        // logged in.
        showDemoCar()

        mChooseCarDialog?.let { chooseCarDialog ->
            activity?.let { activity ->
                chooseCarDialog.mFooterAdapter.setOnItemClickListener { adapter, view, position ->
                    startNeedLogin {
                        LoveCarAddAction(activity)()
                    }
                }
                // Tapping a car that is already selected does nothing. Otherwise the stored
                // selection is cleared in the list, the tapped car is marked and its id saved (-1
                // if the item is null), the list is redrawn, the car is loaded and the dialog
                // closes.
                chooseCarDialog.mAdapter.addOnItemChildClickListener(R.id.content) { adapter, view, position ->
                    val item =  chooseCarDialog.mAdapter.getItem(position)
                    if (item?.selected != true) {
                        val id = mBusiness?.sharePreference?.getInt(PreferenceKey.CURRENT_LOVE_CAR_ID)
                        chooseCarDialog.mAdapter.items.find { it.id == id } ?.selected = false
                        item?.selected = true
                        mBusiness?.sharePreference?.put(PreferenceKey.CURRENT_LOVE_CAR_ID, item?.id ?: -1)
                        chooseCarDialog.mAdapter.notifyDataSetChanged()
                        // This runs in the dialog's lifecycle scope, in which LoadDemoCarSender
                        // sends.
                        chooseCarDialog.lifecycleScope.launch {
                            LoadDemoCarSender(this@LoveCarFragment, item).send()
                        }
                        chooseCarDialog.dismiss()
                    }
                }
                // Opens the editor for the tapped car's id and closes the picker.
                chooseCarDialog.mAdapter.addOnItemChildClickListener(R.id.car_edit) { adapter, view, position ->
                    LoveCarAddOrEditActivity.start(
                        activity,
                        chooseCarDialog.mAdapter.getItem(position)?.id,
                        null
                    )
                    chooseCarDialog.dismiss()
                }
                // Asks for confirmation first. The delete sender receives the dialog and the
                // position captured at tap time, and both dialogs close right after the send is
                // launched.
                chooseCarDialog.mAdapter.addOnItemChildClickListener(R.id.car_delete) { adapter, view, position ->
                    HintDialog(activity).apply {
                        setTitle("爱车删除")
                        setContent("是否确认删除您的爱车？")
                        setLeftAction()
                        setRightAction(action = "删除") {
                            chooseCarDialog.lifecycleScope.launch {
                                CarDeleteSender(this@LoveCarFragment, chooseCarDialog, position).send()
                            }
                            dismiss()
                            mChooseCarDialog?.dismiss()
                        }
                        show()
                    }
                }
            }
        }

        // Collection starts before getMyCarList sends its intent, so the list result is observed
        // by LoveCarStateCollector.
        lifecycleScope.launch {
            viewModel.state.collect(LoveCarStateCollector(
                this@LoveCarFragment
            ))
        }
        getMyCarList()

        // The detail dialog's navigation action asks for location permission, takes one fresh fix
        // with caching disabled, then opens the driving route page to the tapped POI.
        context?.let { ctx ->
            poiDetailDialog = PoiDetailDialog(ctx)
            poiDetailDialog.setDHListener {
                XXPermissions.with(ctx).permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(PermissionInterceptor("启动导航功能，我们需要向您申请定位权限"))
                    .request { permissions, all ->
                        if (all) {
                            // A new client is created for each tap and destroyed inside its own
                            // first callback.
                            AMapLocationClient(ctx.applicationContext).also { mLocationClient ->
                                val mLocationOption = AMapLocationClientOption().apply {
                                    isOnceLocation = true
                                    isLocationCacheEnable = false
                                }
                                mLocationClient.setLocationOption(mLocationOption)
                                mLocationClient.setLocationListener { aMapLocation ->
                                    // A failed fix (0,0) leaves the stored position.
                                    if (aMapLocation.errorCode == 0) {
                                        CarLifeApp.lat = aMapLocation.latitude
                                        CarLifeApp.lon = aMapLocation.longitude
                                    }
                                    // If no POI has been tapped, the fix only updates the stored
                                    // position and no route page opens.
                                    clickMarkDataItem?.run {
                                        AmapNaviPage.getInstance().showRouteActivity(
                                            CarLifeApp.instance()?.applicationContext,
                                            AmapNaviParams(
                                                null,
                                                null,
                                                Poi(
                                                    title,
                                                    LatLng(
                                                        latLonPoint.latitude,
                                                        latLonPoint.longitude
                                                    ),
                                                    poiId
                                                ),
                                                AmapNaviType.DRIVER,
                                                AmapPageType.ROUTE
                                            ),
                                            null
                                        )
                                    }
                                    mLocationClient.onDestroy()
                                }
                                mLocationClient.startLocation()
                            }
                        }
                    }
            }
        }

        // setOnClickListener makes a view clickable, so these calls must come after the listeners
        // above for the POI buttons to start disabled.
        mBinding.poiCharge.isClickable = false
        mBinding.poiOil.isClickable = false
        mBinding.poiPark.isClickable = false
        mBinding.poiWc.isClickable = false
    }

    /**
     * When permission is missing, the request goes to LoveCarServicePermissionCallback. Otherwise
     * the shop list opens directly.
     */
    private fun serviceFunctionPermission(type: Int, title: String) {
        context?.let {
            if (XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION).not()) {
                // The permission rationale names the place being searched, and the callback
                // receives the service type so it can continue after a grant.
                XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(PermissionInterceptor("为了能更好的为您寻找附加的${title}，我们需要向您申请定位权限"))
                    .request(LoveCarServicePermissionCallback(it, this@LoveCarFragment,type))
            } else {
                jumpServiceShopList(type)
            }
        }
    }

    /**
     * Login-gated. Types 1, 2 and 3 each open OilAddActivity with that same number, and any other
     * value does nothing.
     */
    fun jumpServiceShopList(type: Int) {
        startNeedLogin {
            context?.run {
                when(type) {
                    1 -> {
                        OilAddActivity.start(this,1)
                    }
                    2 -> {
                        OilAddActivity.start(this,2)
                    }
                    3 -> {
                        OilAddActivity.start(this,3)
                    }
                }
            }
        }
    }

    /**
     * Builds the demo car only when the demo car is not already shown, so it overwrites a real car
     * but never rebuilds itself. It then renders the car, shows its address and the find-car
     * button, and sends LoadDemoCar with a null id. Its chargeTotalDate of 2340 is shown by
     * showCarDetail as 39 h 0 min.
     */
    fun showDemoCar() {
        if (isDemoCar().not()) {
            mCurrentLoveCarEntity = LoveCarEntity().apply {
                carname = "--"
                demoFlag = true
                fullAddress = "示例省示例市示例大厦"
                id = 0
                pics = ""
                brandUrl = "https://demo.example/icon_logo@3x.png"
                role = 1
                roleText = ""
                seriesname = "演示车"
                vehicleImei = "868670065180466"
                vehiclePlate = "交A88888"
                beiDouMsgResponse = LoveCarTerminalEntity().apply {
                    averageSpeed = 56.0
                    chargeTotalDate = 2340
                    drivePerformance = "遇事不慌"
                    driveStatus = 0
                    // These coordinates are the same fallback position used wherever a location
                    // value is null in this class.
                    latitude = 20.0179
                    longitude = 110.2882
                    maxSpeed = 80
                    mileage = "30.0"
                    terminalStatus = "正常"
                }
                isCamera = 0
                cameraCount = 0
            }
        }
        showCarDetail()
        mBinding.fullAddress.text = mCurrentLoveCarEntity?.fullAddress ?: "--"
        mBinding.ivActionFindCar.visibility = View.VISIBLE
        lifecycleScope.launch {
            viewModel.intent.send(LoveCarContract.Intent.LoadDemoCar(null))
        }
    }

    override fun loginSuccess() {
        loginSuccessRefreshCar()
    }

    /**
     * Reloads only when the demo plate is showing and the user is now logged in. The if yields the
     * plate or null, and let runs only for the plate.
     */
    private fun loginSuccessRefreshCar() {
        (if (mCurrentLoveCarEntity?.vehiclePlate?.equals("交A88888") == true && mBusiness?.isLogin() == true) mCurrentLoveCarEntity?.vehiclePlate
        else null)
            ?.let {
                getMyCarList()
            }
    }

    /**
     * Toggles the map focus. At type 1 it centres on yourself, sets the counter far negative so
     * map touches no longer reset it, and the next target becomes the car only if there is a
     * terminal. At type 2 it centres on the car and the next target is yourself. Example with a
     * terminal: first tap yourself (type becomes 2), second tap the car (type becomes 1).
     */
    private fun locationIconClick(mapMove: Boolean = true) {
        if (mLocationType == 1) {
            carInMiddleCount = -99999
            toLocationMyself()
            mLocationType = if (hasTerminal()) 2 else 1
        } else {
            carInMiddleCount = 2
            toLocationCar(mapMove)
            mLocationType = 1
        }
        setLocationIcon()
    }

    /**
     * The icon shows which target the next tap will jump to. Without a terminal the car marker is
     * also removed.
     */
    private fun setLocationIcon() {
        if (hasTerminal()) {
            mBinding.iconActionLocation.setImageResource(if (mLocationType == 2) R.mipmap.icon_locationcar else R.mipmap.icon_location)
        } else {
            myselfCarMarker?.remove()
            mBinding.iconActionLocation.setImageResource(R.mipmap.icon_location)
        }
    }

    /**
     * Enables the my-location layer. On each fix the global position is stored. With
     * mapToPosition, the camera moves to the fix at zoom 18, the address is reverse geocoded, and
     * the view is scrolled when the sheet is in the middle. Without it, only the first fix
     * re-renders the demo car.
     */
    private fun toLocationMyself(mapToPosition: Boolean = true) {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).interceptor(
            PermissionInterceptor("若要获取当前位置，我们需要向您申请定位权限")
        ).request { permissions, all ->
            if (all) {
                mMapView?.map?.apply {
                    isMyLocationEnabled = true// 可触发定位并显示当前位置
                    myLocationStyle = MyLocationStyle().apply {
                        myLocationIcon(
                            BitmapDescriptorFactory.fromResource(
                                R.mipmap.gps_point
                            )
                        )// 设置小蓝点的图标
                        myLocationType(0)
                        strokeColor(Color.argb(180, 3, 145, 255))// 设置圆形的边框颜色
                        strokeWidth(5f)// 设置圆形的边框粗细
                        radiusFillColor(Color.argb(10, 0, 0, 180))// 设置圆形的填充颜色
                    }
                    addOnMyLocationChangeListener {
                        CarLifeApp.lat = it.latitude
                        CarLifeApp.lon = it.longitude
                        if (mapToPosition) {
                            lon = it.longitude
                            lat = it.latitude
                            mMap?.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(
                                        LatLng(lat ?: 20.0179, lon ?: 110.2882), 18f,0f,0f)))
                            // The RegeocodeQuery uses a 200 m radius and AMAP coordinates. Results
                            // go to the LoveCarGeocodeListener set in initView.
                            geoSearch?.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(lat ?: 20.0179, lon ?: 110.2882), 200f, GeocodeSearch.AMAP))
                            // Shifts the view by a third of the screen so the point stays visible
                            // above the half-expanded sheet.
                            if (windowPosition == AppEnum.LoveCarDialogStatus.MIDDLE) {
                                mMap?.animateCamera(CameraUpdateFactory.scrollBy(0f, scrollByPx), 500, null)
                            }
                        } else {
                            if (isDemoCar() && firstLoadDemoCar) {
                                firstLoadDemoCar = false
                                showDemoCar()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs terminal data. It redraws the car marker at the terminal position and moves the camera
     * only when mapMove is set and mLocationType is 2. locationIconClick calls it before switching
     * the type to 1, so its own taps do move the camera.
     */
    private fun toLocationCar(mapMove: Boolean = true) {
        mCurrentLoveCarEntity?.beiDouMsgResponse?.also {
            val latlng = LatLng(
                it.latitude ?: 20.0179, it.longitude ?: 110.2882
            )
            myselfCarMarker?.remove()
            myselfCarMarker = mMap?.addMarker(MarkerOptions().also { markerOptions ->
                markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.map_car_icon
                    )
                )
                markerOptions.position(latlng)
                markerOptions.anchor(0.5f, 0.46f)
            })
            if (mapMove && mLocationType == 2) {
                mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latlng,18f,0f,0f)))
                if (windowPosition == AppEnum.LoveCarDialogStatus.MIDDLE) {
                    mMap?.moveCamera(CameraUpdateFactory.scrollBy(0f, scrollByPx))
                }
            }
            // At type 1 the car position is reverse geocoded. Otherwise the car's stored
            // fullAddress is shown, or "--" if there is none.
            if (mLocationType == 1) geoSearch?.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(it.latitude ?: 20.0179, it.longitude ?: 110.2882), 200f, GeocodeSearch.AMAP))
            else {
                mBinding.fullAddress.text = mCurrentLoveCarEntity?.fullAddress ?: "--"
            }
        }
    }

    /**
     * Called when the sheet's position changes: MIDDLE scrolls the view by a third of the screen,
     * BOTTOM scrolls it back by the same amount, and other states leave the camera where it is.
     */
    fun mapMove() {
        when(windowPosition) {
            AppEnum.LoveCarDialogStatus.MIDDLE -> {
                mMap?.animateCamera(CameraUpdateFactory.scrollBy(0f, scrollByPx), 500, null)
            }
            AppEnum.LoveCarDialogStatus.BOTTOM -> {
                mMap?.animateCamera(CameraUpdateFactory.scrollBy(0f, -scrollByPx), 500, null)
            }
            else -> {
            }
        }
    }

    /**
     * Splits chargeTotalDate into hours and minutes only when it is above 60. For example, 2340
     * gives 39 h 0 min with the hour views shown, and 45 gives 45 min with them hidden. A null
     * value counts as 0.
     */
    fun showCarDetail(mapMove: Boolean = true) {
        mCurrentLoveCarEntity?.beiDouMsgResponse?.also {
            (it.chargeTotalDate ?: 0).let { time ->
                if (time > 60) {
                    it.hour = time / 60
                    it.minute = time % 60
                    mBinding.tvDriverTimeHour.visibility = View.VISIBLE
                    mBinding.tvDriverTimeHourUnit.visibility = View.VISIBLE
                } else {
                    it.minute = time
                    mBinding.tvDriverTimeHour.visibility = View.GONE
                    mBinding.tvDriverTimeHourUnit.visibility = View.GONE
                }
            }
            // driveStatus 0 shows the stopped icon, 2 shows the running icon, and any other value,
            // including null, shows the offline icon.
            mBinding.tvCarStatus.setImageResource(
                when(it.driveStatus) {
                    0 -> R.mipmap.icon_status_stop
                    2 -> R.mipmap.icon_status_running
                    else -> R.mipmap.icon_status_outline
                }
            )
            mBinding.carTerminalStatusIcon.setImageResource(
                if (it.terminalStatus == "异常") R.mipmap.icon_cautious else R.mipmap.icon_normal
            )
        }
        // The sign entry needs both showToSign and issueFlag; when hidden, its listener is
        // replaced with an empty one.
        if (showToSign() && mCurrentLoveCarEntity?.issueFlag == true) {
            mBinding.llToSign.visibility = View.VISIBLE
            mBinding.llToSign.setOnClickListener {
                toSign()
            }
        } else {
            mBinding.llToSign.visibility = View.GONE
            mBinding.llToSign.setOnClickListener { }
        }
        // Bound after hour and minute are filled in above, so the layout shows the split values.
        mBinding.loveCarEntity = mCurrentLoveCarEntity
        mBinding.ivApplyTerminal.visibility = if(showToSign()) View.VISIBLE else View.INVISIBLE
        mBinding.ivActionFindCar.visibility = if(hasTerminal()) View.VISIBLE else View.GONE
        mBinding.ivActionFindCar.isClickable = hasTerminal()
        mBinding.carDataOne.visibility = if (mCurrentLoveCarEntity?.role == AppEnum.CarRole.AUTHENTICATION.roleId) View.GONE else View.VISIBLE
        mBinding.carDataTwo.visibility = if (mCurrentLoveCarEntity?.role == AppEnum.CarRole.AUTHENTICATION.roleId) View.GONE else View.VISIBLE
        mBinding.ivActionDrive.visibility = if (mCurrentLoveCarEntity?.role == AppEnum.CarRole.TERMINAL.roleId) View.VISIBLE else View.GONE
        mBinding.ivActionDrive.isClickable = hasTerminal()
        // The next location-button target is the car whenever a terminal exists.
        mLocationType = if (hasTerminal().not()) 1 else 2
        terminalBehavior.refresh()
        // Chooses the camera target. mapMove false only redraws the car marker. With permission,
        // locationIconClick jumps to the car when there is a terminal (type 2), otherwise to
        // yourself. Without permission, a real car without a terminal loses its marker, and any
        // other car gets its marker and camera move.
        activity?.run {
            if (mapMove.not()) {
                toLocationCar(false)
            } else {
                if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
                    locationIconClick()
                } else {
                    if (isDemoCar().not() && hasTerminal().not()) {
                        myselfCarMarker?.remove()
                    } else {
                        toLocationCar()
                    }
                }
            }
        }
        // The demo car uses the bundled logo; other cars load brandUrl through GlideUtils.
        if (isDemoCar()) {
            mBinding.ivCarIcon.setImageResource(R.mipmap.car_logo)
        } else {
            GlideUtils.showPic(context, mCurrentLoveCarEntity?.brandUrl, mBinding.ivCarIcon)
        }
        // The video entry needs a terminal, isCamera equal to 1 and at least one camera.
        mBinding.sflVideo.visibility = if (hasTerminal() && mCurrentLoveCarEntity?.isCamera == 1 && (mCurrentLoveCarEntity?.cameraCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Login-gated. The demo car gets a prompt to add a car first. Otherwise a login OCR flag of 1
     * opens the signing screen with plate, plate colour and id (falling back to "--" or 0), and
     * any other value prompts for real-name authentication.
     */
    private fun toSign() {
        startNeedLogin {
            context?.run {
                val isDemoCar = mCurrentLoveCarEntity?.vehiclePlate == "交A88888"
                if (isDemoCar) {
                    HintDialog(this).apply {
                        setTitle()
                        setContent("请先添加爱车再进行终端签约")
                        setLeftAction()
                        setRightAction(action = "添加爱车") {
                            LoveCarAddOrEditActivity.start(this@run, null, null)
                            dismiss()
                        }
                        show()
                    }
                    // Leaves only the context block, so the signing checks below are skipped for
                    // the demo car.
                    return@run
                }

                mBusiness?.sharePreference?.getInt(PreferenceKey.LOGIN_OCR_FLAG).let {
                    if (it?.equals(1) == true) {
                        this@LoveCarFragment.startActivity(
                            CarSignActivity.start(
                                this,
                                mCurrentLoveCarEntity?.vehiclePlate ?: "--",
                                mCurrentLoveCarEntity?.plateColorName ?: "--",
                                mCurrentLoveCarEntity?.id ?: 0
                            )
                        )
                    } else {
                        HintDialog(this).apply {
                            setTitle()
                            setContent("签约终端需实名认证")
                            setLeftAction()
                            setRightAction(action = "去实名") {
                                RealNameAuthenticationActivity.start(context)
                                dismiss()
                            }
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The demo car is recognised by its plate after trimming whitespace.
     */
    private fun isDemoCar(): Boolean {
        return mCurrentLoveCarEntity?.vehiclePlate?.trim() == "交A88888"
    }

    /**
     * The demo car always counts as having a terminal. For a real car the user must be logged in
     * and the role must be TERMINAL, EMPOWER or CAR_TEAM; logged out, a real car never does.
     */
    private fun hasTerminal(): Boolean {
        return if (mCurrentLoveCarEntity?.vehiclePlate == "交A88888") true
        else if (mBusiness?.isLogin() == true) {
            listOf(
                AppEnum.CarRole.TERMINAL.roleId,
                AppEnum.CarRole.EMPOWER.roleId,
                AppEnum.CarRole.CAR_TEAM.roleId
            ).contains(mCurrentLoveCarEntity?.role)
        } else false
    }

    /**
     * True only for the AUTHENTICATION role with signFlag exactly false. A null signFlag, any
     * other role or a null car gives false.
     */
    private fun showToSign(): Boolean {
        mCurrentLoveCarEntity?.run {
            return if (role == AppEnum.CarRole.AUTHENTICATION.roleId) {
                (signFlag == false)
            } else false
        } ?: return false
    }

    /**
     * The MapView keeps its own state, so the fragment's save and restore calls are forwarded to
     * it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun initViewSavedInstance(savedInstanceState: Bundle?) {
        super.initViewSavedInstance(savedInstanceState)
        // The MapView must receive onCreate before it can be used, so this is forwarded with the
        // saved state.
        mMapView?.onCreate(savedInstanceState)
    }

    /**
     * Marks the map visible and reloads the list when logged in and a car, including the demo one,
     * is shown.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
        mapShow = true
        val plate = mCurrentLoveCarEntity?.vehiclePlate
        if (mBusiness?.isLogin() == true && plate != null) {
            getMyCarList()
        }
    }

    override fun onPause() {
        super.onPause()
        mapShow = false
        mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Only markers with a non-blank snippet are handled, which means the POI markers that carry a
     * poiId; the car marker has none. The tapped marker gets the highlighted icon until the detail
     * dialog is dismissed. Returning true consumes every marker click, so the map's default
     * handling does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (!marker?.snippet.isNullOrBlank()) {
            clickMark = marker
            marker?.setIcon(BitmapDescriptorFactory.fromResource(poiIcon(true)))
            clickMarkDataItem = searchResult?.pois?.find { it.poiId == marker?.snippet }
            clickMarkDataItem?.let { item ->
                poiDetailDialog.run {
                    setPoiItem(item)
                    show()
                    setOnDismissListener {
                        clickMark?.setIcon(BitmapDescriptorFactory.fromResource(poiIcon()))
                    }
                }
            }
        }
        return true
    }

    companion object {

        @JvmStatic
        fun newInstance(): LoveCarFragment = LoveCarFragment().apply {
            // The fragment is created with an empty argument bundle.
            arguments = Bundle()
        }
    }

    /**
     * Tapping the selected category again removes its markers, resets all four icons and clears
     * currentPoi. Any other category is highlighted and searched by its keyword. Example: tap oil
     * once to search, tap oil again to clear.
     */
    private fun poiSearch(type: AppEnum.PoiType) {
        if (type == currentPoi) {
            allMarker?.forEach {
                it.remove()
            }
            mBinding.iconPoiCharge.setImageResource(R.mipmap.icon_charge)
            mBinding.iconPoiOil.setImageResource(R.mipmap.icon_oil)
            mBinding.iconPoiPark.setImageResource(R.mipmap.icon_park)
            mBinding.iconPoiWc.setImageResource(R.mipmap.icon_wc)
            currentPoi = null
            return
        }

        currentPoi = type
        mBinding.iconPoiCharge.setImageResource(if (type == AppEnum.PoiType.CHARGE) R.mipmap.icon_charge_select else R.mipmap.icon_charge)
        mBinding.iconPoiOil.setImageResource(if (type == AppEnum.PoiType.OIL) R.mipmap.icon_oil_select else R.mipmap.icon_oil)
        mBinding.iconPoiPark.setImageResource(if (type == AppEnum.PoiType.PARK) R.mipmap.icon_park_select else R.mipmap.icon_park)
        mBinding.iconPoiWc.setImageResource(if (type == AppEnum.PoiType.WC) R.mipmap.icon_wc_select else R.mipmap.icon_wc)
        val map = mapOf(
            AppEnum.PoiType.CHARGE to "充电桩",
            AppEnum.PoiType.OIL to "加油站",
            AppEnum.PoiType.PARK to "停车场",
            AppEnum.PoiType.WC to "厕所"
        )
        context?.let { context ->
            mBusiness?.showLoading("${map[type] ?: ""} 数据检索中...")
            PoiSearchV2(context, PoiSearchV2.Query(map[type] ?: "", "", "").apply {
                // Up to 100 results are fetched in a single first page.
                pageSize = 100
                pageNum = 1
            }).apply {
                // The search is centred on the last position stored in CarLifeApp, with a 3000 m
                // radius.
                bound = PoiSearchV2.SearchBound(
                    LatLonPoint(
                        CarLifeApp.lat, CarLifeApp.lon
                    ), 3000
                )
                setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                    // The loading indicator is hidden and the result stored whatever the error
                    // code; showPoiIcon then draws it or returns early when there are no POIs.
                    override fun onPoiSearched(result: PoiResultV2?, error: Int) {
                        mBusiness?.finishLoading()
                        searchResult = result
                        showPoiIcon()
                    }

                    override fun onPoiItemSearched(item: PoiItemV2?, errorCode: Int) {
                        mBusiness?.finishLoading()
                    }
                })
                searchPOIAsyn()
            }
        }
    }

    /**
     * Old markers are always removed first. With no results the method stops there and the camera
     * stays where it is.
     */
    private fun showPoiIcon() {
        allMarker?.forEach {
            it?.remove()
        }
        if (searchResult?.pois.isNullOrEmpty()) {
            return
        }
        val options = ArrayList<MarkerOptions>()
        val builder = LatLngBounds.Builder()
        searchResult?.pois?.forEach {
            val latLng = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
            options.add(MarkerOptions().apply {
                icon(
                    BitmapDescriptorFactory.fromResource(
                        poiIcon()
                    )
                )
                position(latLng)
                // The snippet carries the poiId, which is how onMarkerClick finds the matching
                // result.
                snippet(it.poiId)
                anchor(0.5f, 0.86f)
            })
            builder.include(latLng)
        }

        // The true argument lets the map move to the added markers; the animation below then fits
        // all of them with a 320 px padding.
        allMarker = mMap?.addMarkers(options, true)
        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                320
            )
        )
    }

    /**
     * Returns the icon for currentPoi, using the "click" variant when isSelect is set. With no
     * category it falls back to the plain charge icon.
     */
    private fun poiIcon(isSelect: Boolean = false): Int {
        return when(currentPoi) {
            AppEnum.PoiType.OIL -> if (isSelect) R.mipmap.poi_oil_click else R.mipmap.poi_oil
            AppEnum.PoiType.PARK -> if (isSelect) R.mipmap.poi_park_click else R.mipmap.poi_park
            AppEnum.PoiType.WC -> if (isSelect) R.mipmap.poi_wc_click else R.mipmap.poi_wc
            AppEnum.PoiType.CHARGE -> if (isSelect) R.mipmap.poi_charge_click else R.mipmap.poi_charge
            null -> R.mipmap.poi_charge
        }
    }

    /**
     * Requests permission and enables the location layer like toLocationMyself, but does not
     * search. Its listener moves the camera only while mLocationType is 1 and the car has a
     * terminal; otherwise it only re-renders the demo car on the first fix.
     */
    private fun poiPermission(title: String) {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).interceptor(
            PermissionInterceptor("若想寻找附加的${title}，我们需要向您申请定位权限")
        ).request { permissions, all ->
            if (all) {
                mMapView?.map?.apply {
                    isMyLocationEnabled = true// 可触发定位并显示当前位置
                    myLocationStyle = MyLocationStyle().apply {
                        myLocationIcon(
                            BitmapDescriptorFactory.fromResource(
                                R.mipmap.gps_point
                            )
                        )// 设置小蓝点的图标
                        myLocationType(0)
                        strokeColor(Color.argb(180, 3, 145, 255))// 设置圆形的边框颜色
                        strokeWidth(5f)// 设置圆形的边框粗细
                        radiusFillColor(Color.argb(10, 0, 0, 180))// 设置圆形的填充颜色
                    }
                    addOnMyLocationChangeListener {
                        CarLifeApp.lat = it.latitude
                        CarLifeApp.lon = it.longitude
                        if (mLocationType == 1 && hasTerminal()) {
                            lon = it.longitude
                            lat = it.latitude
                            mMap?.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(
                                        LatLng(lat ?: 20.0179, lon ?: 110.2882), 18f,0f,0f)))
                            geoSearch?.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(lat ?: 20.0179, lon ?: 110.2882), 200f, GeocodeSearch.AMAP))
                            if (windowPosition == AppEnum.LoveCarDialogStatus.MIDDLE) {
                                mMap?.animateCamera(CameraUpdateFactory.scrollBy(0f, scrollByPx), 500, null)
                            }
                        } else {
                            if (isDemoCar() && firstLoadDemoCar) {
                                firstLoadDemoCar = false
                                showDemoCar()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logged in, it asks the view model for the car list and the result arrives through the state
     * collector. Logged out, it shows the demo car instead.
     */
    fun getMyCarList() {
        if (mBusiness?.isLogin() == true) {
            lifecycleScope.launch {
                viewModel.intent.send(LoveCarContract.Intent.MyCarList)
            }
        } else {
            showDemoCar()
        }
    }
}
