/*
 * Full-screen activity that logs into a video platform SDK with the credentials from the "info"
 * extra and plays one device's live stream into a GL surface. A worker thread runs playable and
 * posts status codes to handler, which updates the loading text, progress bar and retry button on
 * the UI thread. The SDK instance, login flag, last user name and play id are static, so they are
 * shared by every instance in the process. A later visit by the same user can therefore skip
 * login. Pause, stop, destroy and the back button each stop playback and log out, and resume
 * restarts the worker after a pause.
 */
package com.plugin.videoPlugin;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kedacom.platform2mc.ntv.IPhoenixSDK;
import com.kedacom.platform2mc.ntv.IPhoenixSDK_Android;
import com.kedacom.platform2mc.struct.DevChn;
import com.kedacom.platform2mc.struct.DevSrcSta;
import com.kedacom.platform2mc.struct.DeviceID;
import com.kedacom.platform2mc.struct.DeviceInfo;
import com.kedacom.platform2mc.struct.DeviceStatus;
import com.kedacom.platform2mc.struct.EventInfo;
import com.kedacom.platform2mc.struct.StreamParam;
import com.plugin.videoPlugin.model.Fxshipin;
import com.plugin.videoPlugin.videoUtil.FakeR;

import org.webrtc.videoengine.GLSurfaceViewRender;
import org.webrtc.videoengine.ViERenderer;

public class PlayerDetail extends Activity {
	private TextView tv;
	private ProgressBar Progress;
	private Button back, btnPlayAgain;
	int Platform = 2;
	/**
	 * Holds the result code of the latest search-result event (work type 12) from getEventInfo; it
	 * starts at 0xffff.
	 */
	private int m_nResultQuery = 0xffff;
	private DevChn m_Playchn = new DevChn();

	/**
	 * Set once, in getSubscriptNotify, when the first source that is both enabled and online is
	 * found; m_Playchn then holds that channel.
	 */
	private boolean m_bFirstOnline = false;
	private GLSurfaceViewRender mSurfaceView;
	private PlayerDetail mainThis;
	public static IPhoenixSDK_Android mCuSdk;
	public static boolean isLogin = false;
	public static String lastLoginName = "";
	private static int mPlayID;
	private Thread workThread;
	public Fxshipin root;
	private FrameLayout titler;
	private DevChn mDevChn; 
	private FakeR faker;
	/**
	 * Written on the UI thread in onPause and onResume and read by the worker, hence volatile.
	 */
	private volatile boolean isStopRun = false;
	/**
	 * Created with the activity on the main thread, so every message posted from the worker is
	 * handled there. Codes: 200 connecting, 103 login failed, 101 stream event, 102 fetch failed,
	 * and 104 play id out of range.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 200: {
				tv.setText("正在连接监控摄像头……");
				tv.setVisibility(View.VISIBLE);
				Progress.setVisibility(View.VISIBLE);
				btnPlayAgain.setVisibility(View.INVISIBLE);
				break;
			}
			case 103: {
				tv.setText("视频登录失败，请点击重试!");
				Progress.setVisibility(View.INVISIBLE);
				btnPlayAgain.setVisibility(View.VISIBLE);
				break;
			}
			case 101: {
				// A stream event hides the overlay only if StartRealPlay returned a non-negative
				// id; otherwise it offers a retry.
				if (mPlayID >= 0) {// 成功
					tv.setVisibility(View.GONE);
					Progress.setVisibility(View.GONE);
				} else {
					tv.setText("视频获取失败，请点击重试!");
					Progress.setVisibility(View.INVISIBLE);
					btnPlayAgain.setVisibility(View.VISIBLE);
				}

				break;
			}
			case 102: {
				tv.setText("视频获取失败，请点击重试!");
				Progress.setVisibility(View.INVISIBLE);
				btnPlayAgain.setVisibility(View.VISIBLE);
				break;
			}
			case 104: {
				tv.setText("视频获取码流失败，请点击重试!");
				Progress.setVisibility(View.INVISIBLE);
				btnPlayAgain.setVisibility(View.VISIBLE);
				break;
			}
			default:
				break;
			}
		}
	};

	Runnable playable = new Runnable() {
		@Override
		public void run() {
			// init cusdk sdk
			handler.sendEmptyMessage(200);
			try {
				// An interrupt during this 800 ms sleep throws InterruptedException, which is
				// caught, so PlayVideo is skipped for that attempt.
				Thread.sleep(800);
				PlayVideo();
			} catch (Exception e) {
				Log.e("init video", e.getMessage());
			}
			// The screen was left meanwhile: stop what this attempt started.
			if (isStopRun)
				cusdkLogOut();
		}
	};

	/**
	 * Pulls one device-status message through JSetMsg. For type 1 it only reads the alarm type.
	 * For types 0 and 2 it logs whether the device is online and may scan its sources for a
	 * playable channel.
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	public void getSubscriptNotify() {
		Log.e("getSubscriptNotify", "getSubscriptNotify");
		int[] errorCode = { 0 };
		DeviceID mDeviceID = new DeviceID();
		DeviceStatus mDeviceStatus = new DeviceStatus();
		IPhoenixSDK
				.JSetMsg(errorCode, mDeviceID, mDeviceStatus);
		String strID = mDeviceID.szID;
		boolean bFind = false, bOnline = false;
		int nTypeStatus = mDeviceStatus.emStatusType;
		if (nTypeStatus == 1) {
			int dwAlarmId = mDeviceStatus.dwAlarmType;
			Log.d("callbackdevice status0", "alarm");
		} else if (nTypeStatus == 0 || nTypeStatus == 2) {
			bOnline = mDeviceStatus.isbOnline();
			Log.d("callbackdevice status1", mDeviceID.getSzID() + " isonline "
					+ bOnline);

			DeviceInfo cinfo = new DeviceInfo();
			if (bFind) {
				DevChn tDevChn = new DevChn();
				DevSrcSta tDevSrcSta = new DevSrcSta();
				errorCode = new int[] { 0 };
				for (int inxSrc = 0; inxSrc < cinfo.getnDevSrcNum(); ++inxSrc) {
					tDevChn.deviceID = cinfo.deviceID;
					tDevChn.domainID = cinfo.domainID;
					// get status of any src
					tDevChn.nSrc = (short) cinfo.aDevSrcChn[inxSrc]
							.nSn;
					tDevChn.nChn = (short) cinfo.aDevSrcChn[inxSrc]
							.nSn;
					boolean bGet = mCuSdk.GetDevSrcStatus(tDevChn, tDevSrcSta,
							errorCode);

					if (bGet) {
						Log.d("device status", mDeviceID.getSzID() + "src "
								+ tDevChn.nSrc + "enable : "
								+ tDevSrcSta.isbSrcEnable() + "online : "
								+ tDevSrcSta.isbSrcOnline());

						// m_bFirstOnline stays true afterwards, so only the first qualifying
						// source is kept.
						if (!m_bFirstOnline && tDevSrcSta.bSrcEnable
								&& tDevSrcSta.bSrcOnline) {
							m_bFirstOnline = true;
							m_Playchn = tDevChn;
						}
					}
				}
			}

		}
	}

	/**
	 * Reads one event through JSetMsgEventCB. Work type 6 posts 101 to the UI, 12 stores the
	 * search result, and 13 logs the playback position.
	 */
	public void getEventInfo() {
		Log.e("getEventInfo", "getEventInfo");
		EventInfo mEventInfo = new EventInfo();
		int[] errorCode = { 0 };
		if (IPhoenixSDK.JSetMsgEventCB(errorCode, mEventInfo)) {
			int emWork = mEventInfo.m_emWork;
			int wGetResult = mEventInfo.m_dwErrorCode;
			switch (emWork) {
			case 6: // streamcallback
			{
				handler.sendEmptyMessage(101);
			}
				break;
			case 12: { // search result
				Log.d("deviceevent", "geteventinfo search " + wGetResult);
				m_nResultQuery = wGetResult;
			}
				break;
			case 13: { // record playback
				Log.d("deviceevent", "recplay " + mEventInfo.m_dwWorkID
						+ "currenttime is  " + mEventInfo.m_dwReserve1);
			}
				break;
			default:
				break;
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 隐藏顶部栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		faker = new FakeR(this);
		// Layout and view ids are resolved at runtime by type and name through faker.getId.
		setContentView(faker.getId("layout", "player_detail"));
		root = (Fxshipin) getIntent().getSerializableExtra("info");
		titler = (FrameLayout) findViewById(faker.getId("id", "titlebar"));
		// An alpha of 0 makes the title bar background transparent over the video.
		titler.getBackground().setAlpha(0);
		tv = (TextView) findViewById(faker.getId("id", "tv_Loading"));
		Progress = (ProgressBar) findViewById(faker.getId("id", "pro"));
		back = (Button) findViewById(faker.getId("id", "back"));
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cusdkLogOut();
				finish();
			}
		});
		btnPlayAgain = (Button) findViewById(faker.getId("id", "PalyAgain"));
		btnPlayAgain.setVisibility(View.INVISIBLE);
		btnPlayAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Interrupting the old worker skips its PlayVideo if it is still sleeping, and a
				// fresh worker then repeats the whole attempt.
				workThread.interrupt();
				workThread = new Thread(playable);
				workThread.start();
			}
		});

		// The renderer and mainThis must exist before the worker starts, because PlayVideo uses
		// both.
		videoInit();
		mainThis = this;
		workThread = new Thread(playable);
		workThread.start();
	}

	/**
	 * 获取视频控件，并设置为全屏
	 */
	public void videoInit() {
		// The null guard keeps repeated calls from adding a second renderer to the surface frame.
		if (mSurfaceView == null) {
			mSurfaceView = ViERenderer.CreateRenderer(
					getApplicationContext(), true);
			LinearLayout.LayoutParams laParamsSurfaceView = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			FrameLayout main = (FrameLayout) findViewById(faker.getId("id", "surface"));
			main.addView(mSurfaceView, -1, laParamsSurfaceView);
		}
	}

	private void PlayVideo() {
		// The SDK object and its module selection are made once per process; InitV2 and the
		// activity context are refreshed on every attempt.
		if (mCuSdk == null) {
			mCuSdk = new IPhoenixSDK_Android();
			mCuSdk.ModualSelect(Platform, 3,
					1);
			mCuSdk.SetMainCtx();
		}
		mCuSdk.InitV2(mainThis.getApplicationContext());
		mCuSdk.SetMainActivityCtx(mainThis);

		int[] errorCode = { 0 };
		// 如果上次登录的用户名与本次的不同或未登录，则先注销，并重新登录
		if (lastLoginName.equals(root.getUsername()) == false || isLogin == false) {
			if (isLogin)
				mCuSdk.Logout();
			// 使用帐号、密码、ip地址、登录机型名进行登录
			isLogin = mCuSdk.LogIn(root.getUsername(),
					root.getPassword(), root.getEip(), "ANDROID_PHONE",
					errorCode);
		}

		if (isLogin == true) {
			// The event callback is registered only after a successful login.
			IPhoenixSDK_Android.MsgSetEnvEventCB();
			lastLoginName = root.getUsername();
			// 设置设备的id、域id
			mDevChn = new DevChn();
			mDevChn.deviceID = root.getDeviceid();
			mDevChn.domainID = root.getDomainid();
			// 设置nChn与nSrc
			mDevChn.nChn = 0;
			mDevChn.nSrc = 0;
			StreamParam mStreamParam = new StreamParam();
			mStreamParam.m_szManufactor = "kedacom";
			mStreamParam.m_szServerIp = "203.0.113.10";
			 mCuSdk.SetHighDefinitionValue(0);
			 mCuSdk.SetFeatureCode("MacAddress");
			// 通过设备通道、码流参数、画面Surface开始实时播放
			mPlayID = mCuSdk.StartRealPlay(mDevChn, mStreamParam,
					mSurfaceView, errorCode);
			Log.e("================>>>mPlayID",mPlayID+"");
			// Only ids from 1 to 0xfffe count as started; 0 or 65535 posts 104.
			if (mPlayID <= 0 || mPlayID >= 0xffff) {
				handler.sendEmptyMessage(104);
			}
		} else {

				handler.sendEmptyMessage(103);

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause stopped the stream and logged out: play again.
		if (isStopRun) {
			isStopRun = false;
			workThread = new Thread(playable);
			workThread.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The flag is set before the interrupt, so a worker finishing its attempt sees it and logs
		// out what it started.
		isStopRun = true;
		workThread.interrupt();
		cusdkLogOut();
	}

	@Override
	protected void onDestroy() {
		cusdkLogOut();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		cusdkLogOut();
	}

	/**
	 * Called from onPause, onStop, onDestroy, the back button and a worker whose screen was left, so
	 * it must tolerate repeated calls. Clearing isLogin forces the next PlayVideo to log in again.
	 */
	private static void cusdkLogOut() {
		try {
			if (mCuSdk != null) {
				// stopPlay and loginout
				isLogin = false;
				int[] errorCode = { 0 };
				// Stops the stream by the static mPlayID from the last StartRealPlay.
				mCuSdk.StopRealPlay(mPlayID, errorCode);
				mCuSdk.Logout();
			}
		} catch (Exception e) {
			Log.e("stopPlay and loginout", e.getMessage());
		}
	}
}
