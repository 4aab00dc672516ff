/*
 * Hosts an ijkplayer video on a SurfaceView, with a cover layout on top holding a play button, a
 * progress row and a fullscreen button. The first setVideoPath builds the surface and the cover,
 * and the surface's surfaceChanged then calls load. load discards any old player, creates a new
 * one on mPath and prepares it asynchronously. In history mode a CountDownTimer of totalTime
 * seconds drives the progress bar and the elapsed-time label. lastTime holds the remaining
 * seconds, so pausing and resuming continue the countdown. The shared size listener fits the
 * surface into the box captured by onMeasure.
 */
package com.belrero.hncarLife.ui.widgets

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrero.hncarLife.R
import java.io.IOException
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkplayerVideoView(context: Context, attrs: AttributeSet) : FrameLayout(context,attrs) {
    private var surfaceView:SurfaceView?=null
    private var mMediaPlayer: IMediaPlayer? = null
    /**
     * Cleared when the cover is tapped, which shows the play button; tapping the play button sets
     * it again.
     */
    var isRunning = true
    /**
     * Read once by createSurfaceView, so it must be set before the first setVideoPath to show the
     * progress row and build the timer.
     */
    var isHistory=false
    var isFullScreen=false
    /**
     * The box the size listener fits the video into, updated on every measure pass.
     */
    private var specHeightSize = 0//测量高度
    private var specWidthSize = 0//測量宽度
    private var fillXY=false
    /**
     * Every player made by createPlayer gets this same listener, so each reload resizes the
     * surface again.
     */
    lateinit var mSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener
   init {
       mSizeChangedListener = IMediaPlayer.OnVideoSizeChangedListener { mp, width, height, sar_num, sar_den->
           if (width == 0 || height == 0 || surfaceView == null) {
               return@OnVideoSizeChangedListener
           }
          // Inside FrameLayout, LayoutParams resolves to FrameLayout.LayoutParams, the type
          // createSurfaceView assigned.
          val layoutParams=  surfaceView?.layoutParams as LayoutParams
           if (fillXY) {
               layoutParams.width = LayoutParams.MATCH_PARENT
               layoutParams.height = LayoutParams.MATCH_PARENT
           } else {
               // Fits the video inside the measured box keeping its aspect, e.g. box 1000x2000 and
               // video 1920x1080: 2000/1000=2 > 1080/1920≈0.56, so scale = 1000/1920 ≈ 0.52 and the
               // surface becomes 1000x562.
               val scale = if ((specHeightSize.toFloat() / specWidthSize
                               > height.toFloat() / width)
               ) (specWidthSize.toFloat() / width.toFloat()) else specHeightSize.toFloat() / height.toFloat()
               layoutParams.width=  (width * scale).toInt()
               layoutParams.height=(height * scale).toInt()
           }
             surfaceView?.layoutParams =layoutParams

       }
   }
    /**
     * While empty, no surface exists yet; setVideoPath uses this to choose between building the
     * views and reloading.
     */
    private var mPath:String=""
    private var startPlay:ImageView?=null
    private var mProgressBar:ProgressBar?=null


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        specHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        specWidthSize = MeasureSpec.getSize(widthMeasureSpec)

    }
    /**
     * The first call only builds the surface, and playback starts later from surfaceChanged; later
     * calls reload at once on the existing surface.
     */
    fun setVideoPath(path:String){
        if (TextUtils.equals("",mPath)){
            this.mPath =path
            createSurfaceView()
        }else{
            this.mPath =path
            Log.e("qwer","eeeeeeeee")
            load()
        }

    }
    /**
     * lastTime is the seconds left in the countdown and stays -1 until a tick; totalTime is the
     * length in seconds, and while it is -1 timerStart builds no timer.
     */
    private var lastTime=-1
    var totalTime=-1
    private var timer: CountDownTimer?=null
    private fun createSurfaceView(){
        surfaceView = SurfaceView(context)
        surfaceView?.holder?.addCallback(object :SurfaceHolder.Callback {
            // Locks the canvas, rotates it 90 degrees about the centre and posts it without
            // drawing anything.
            override fun surfaceCreated(holder: SurfaceHolder) {
                Log.e("qwer","dddddddddddddd   111111111")
              holder.lockCanvas()?.also {canvas->
                  canvas.rotate(90.toFloat(), (surfaceView?.width?:0)/2f, (surfaceView?.height?:0)/2f)

                  holder.unlockCanvasAndPost(canvas)
              }
            }

            // Each surface change, including the first one after creation, rebuilds the player
            // through load.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                load()

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }

        })

     // The cover gets a copy of these centred match-parent params and is added last, so it lies
     // over the video and receives the taps.
     val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        surfaceView?.layoutParams = layoutParams
        addView(surfaceView)
          LayoutInflater.from(context).inflate(R.layout.view_video_cover,this@IjkplayerVideoView,false)?.also {
              it.layoutParams=FrameLayout.LayoutParams(layoutParams)
              addView(it)
          }
        val ll_progress=findViewById<LinearLayout>(R.id.ll_progress)
        // INVISIBLE, not GONE, so the row keeps its space in live mode.
        ll_progress.visibility=if (!isHistory)View.INVISIBLE else View.VISIBLE

        mProgressBar= findViewById(R.id.pb_progress_bar)
        // Progress is counted in whole seconds, the same unit onTick writes.
        mProgressBar?.max=totalTime
        if (isHistory){
            initTime()
        }
        startPlay= findViewById(R.id.iv_play_controller)
        startPlay?.setOnClickListener {
           // History playback was paused and resumes in place; live playback was stopped and needs
           // a full reload, as does history playback whose countdown finished and reset the player.
           if (!isRunning){
               if (isHistory && lastTime != totalTime){
                   start()
               }else{
                   Log.e("qwer","cccccccccccccccc")
                   load()
               }
               isRunning=true
               startPlay?.visibility=GONE
           }
        }

        // While running, a tap anywhere on the cover pauses history playback, which cancels the
        // timer but keeps lastTime, or stops live playback.
        findViewById<ConstraintLayout>(R.id.cover_total).setOnClickListener {
            if (isRunning) {
                if (isHistory) pause()
                else stop()
                isRunning=false
                startPlay?.visibility= VISIBLE
            }

        }
    }

    fun setFullListener(clickListener:OnClickListener){
        findViewById<ImageView>(R.id.iv_fullscreen).setOnClickListener(clickListener)
    }

    private fun initTime() {
        Log.e("qwer","555555555")
        // The end label is not zero-padded, e.g. 125 seconds gives 125/60=2 and 125%60=5, shown as
        // "2:5".
        findViewById<TextView>(R.id.tv_end_progress).setText("${(totalTime)/60}:${totalTime%60}")
        // The timer is only built here; load starts it through timerStart.
        timer=object : CountDownTimer(totalTime*1000L,1000){
            override fun onFinish() {
                mProgressBar?.progress = 0
                // Setting lastTime equal to totalTime sends the next play tap to load instead of
                // start.
                lastTime = totalTime
                reset()
                pause()
                isRunning=false
                startPlay?.visibility= VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // E.g. with totalTime 90 and 59500 ms left: lastTime 59, currentTime 31, label
                // "00:31".
                lastTime=millisUntilFinished.toInt()/1000
                val currentTime=totalTime-lastTime
                mProgressBar?.progress=currentTime
                findViewById<TextView>(R.id.tv_start_progress).setText(getShowTime(currentTime))
            }

        }
    }
    /**
     * Pads both parts to two digits, e.g. 75 gives "01:15".
     */
    private fun getShowTime(time:Int):String{
        val i=time/60
        val s=  if (i<10)"0$i" else i.toString()
        val s2= time%60
        val s3= if (s2<10)"0$s2" else s2.toString()
        return "$s:$s3"
    }

    /**
     * 定时器的开启
     */
    fun timerStart(){
        // Only the timer from initTime survives here, and CountDownTimer.start restarts it from
        // its full length; after timerStop it is null, so a new one is built from lastTime.
        if(timer!=null){
            timer?.start()
        }else{
            if (totalTime!=-1){
                timer=object : CountDownTimer(lastTime*1000L,1000){
                    override fun onFinish() {
                        mProgressBar?.progress = 0
                        lastTime = totalTime
                        reset()
                        pause()
                        isRunning=false
                        startPlay?.visibility= VISIBLE
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        lastTime=millisUntilFinished.toInt()/1000
                        val currentTime=totalTime-lastTime
                        mProgressBar?.progress=currentTime
                        findViewById<TextView>(R.id.tv_start_progress).setText(getShowTime(currentTime))

                    }

                }
                timer?.start()
            }
        }
    }

    /**
     * 定时器结束
     */
    fun timerStop(){
        // Nulling the timer makes the next timerStart build a fresh one from lastTime, resuming
        // the countdown.
        timer?.cancel()
        timer=null
    }
    fun setVideoHistory(isHistory:Boolean){
       this.isHistory=isHistory
    }

     /**
      * An IOException from the data source is only printed, and prepareAsync still runs; the
      * countdown starts right after preparation is requested.
      */
     fun load(){
         createPlayer()
         try {
             mMediaPlayer?.dataSource=mPath
             mMediaPlayer?.isLooping =true
         } catch (e: IOException) {
             e.printStackTrace()
         }
         mMediaPlayer?.setDisplay(surfaceView?.holder)
         mMediaPlayer?.prepareAsync()
         timerStart()
     }
    private fun createPlayer() {
        Log.e("qwer","77777777777777")
        // Stops the previous player, detaches it from the surface and releases it before replacing
        // it.
        if (mMediaPlayer!=null){
            mMediaPlayer?.stop()
            mMediaPlayer?.setDisplay(null)
            mMediaPlayer?.release()
        }
        val ikPlayer=IjkMediaPlayer()
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
        // Sets ffmpeg's stream analysis duration to 1, shortening probing before playback.
        ikPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1)
        //解决低延时问题
        ikPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0)
        mMediaPlayer=ikPlayer
        ikPlayer.setOnVideoSizeChangedListener (mSizeChangedListener)
    }

    fun setVolume(leftVolume: Float, rightVolume: Float){
        mMediaPlayer?.setVolume(leftVolume, rightVolume)
    }
    /**
     * [开始播放]
     */
    fun start(){
        // start, pause and stop do nothing without a player, and each one also starts or cancels
        // the timer.
        mMediaPlayer?.also {
            mMediaPlayer?.start()
         timerStart()
        }
    }
    /**
     * [释放播放器]
     */
    fun release(){
        // Nulling the field turns later player calls into no-ops until load creates a new player.
        mMediaPlayer?.also {
            mMediaPlayer?.reset()
            mMediaPlayer?.release()
            mMediaPlayer=null
        }
    }
    /**
     * [暂停播放]
     */
    fun pause(){
        mMediaPlayer?.also {
            mMediaPlayer?.pause()
         timerStop()
        }
    }
    /**
     * [结束播放]
     */
    fun stop(){
        mMediaPlayer?.also {
            mMediaPlayer?.stop()
            timerStop()
        }
    }
    /**
     * [重置播放器]
     */
    fun reset(){
        mMediaPlayer?.reset()
    }

    /**
     * [资源视频总长度，单位为毫秒]
     */
     fun getDuration():Long{
        // Returns 0 when there is no player, as getCurrentPosition does.
        return mMediaPlayer?.duration?:0
    }

    /**
     * [当前播放位置，单位为毫秒]
     */
     fun getCurrentPosition():Long{
        return mMediaPlayer?.currentPosition?:0
    }

    /**
     * [播放指定进度]
     * <p>
     * durationMs 播放的时间，单位为毫秒
     */
     fun seekTo(durationMs:Long){
        mMediaPlayer?.seekTo(durationMs)
    }
}
