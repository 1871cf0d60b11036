/*
 * A level indicator view driven by the accelerometer and the magnetic sensor. Each sensor event
 * recomputes pitch and roll, and calculateOrientation clamps and eases them. setPos then moves a
 * mark image inside a circle and toggles a balanced state. When the tilt is within the limit and
 * the mark stays inside the circle, the mark is hidden and an OK image scales in. The listener
 * hears of balance updates and of camera clicks, with the current state. Callers start updates
 * with registSensor and stop them with unregistSensor; setPos reads the current take type from
 * TmDetailDiginetFeet.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tmall.wireless.detail.foot.R;

public class TmDetailDiginetBanlanceTool extends FrameLayout implements
        SensorEventListener {
    private Context mcontext;
    private ScaleAnimation animation = null;
    private ImageView mMarkView;
    private ImageView mBackViewOk;
    /**
     * Angle atan(roll/pitch) in radians, used to place the mark on the circle edge when it would
     * leave the circle.
     */
    private float mPosAlpha;
    private float mPosX;
    private float mPosY;
    private boolean mIsBanlance;
    private SensorManager mSensorManager;
    private Sensor accelerometer;// 加速度传感器
    private Sensor magnetic;// 地磁场传感器
    /**
     * Latest readings for each sensor; an event from one sensor leaves the other's last value in
     * place.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];

    /**
     * onBanlanceChange is called on most sensor updates, not only when the value flips; onClick
     * passes the balance state at the moment of the camera tap.
     */
    public static interface OnBanlanceListener {
        public void onBanlanceChange(boolean isBanlance);

        public void onClick(boolean isBanlance);
    }

    private boolean mRegisteredSensor;
    private OnBanlanceListener mListener;
    private ImageView mCamera;

    public TmDetailDiginetBanlanceTool(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        mcontext = context;
        mMarkView = null;
        mBackViewOk = null;
        mSensorManager = null;
        mRegisteredSensor = false;
        mCamera = null;
        mPosX = 0;
        mPosY = 0;
        mIsBanlance = false;
        mListener = null;
        init();
    }

    public TmDetailDiginetBanlanceTool(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        mMarkView = null;
        mBackViewOk = null;
        mSensorManager = null;
        mRegisteredSensor = false;
        mCamera = null;
        mPosX = 0;
        mPosY = 0;
        mIsBanlance = false;
        mListener = null;
        init();
    }

    public TmDetailDiginetBanlanceTool(Context context) {
        super(context);
        mcontext = context;
        mMarkView = null;
        mBackViewOk = null;
        mSensorManager = null;
        mRegisteredSensor = false;
        mCamera = null;
        mPosX = 0;
        mPosY = 0;
        mIsBanlance = false;
        mListener = null;
        init();
    }

    private void init() {
        // Needed so a FrameLayout subclass gets its onDraw called.
        setWillNotDraw(false);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.tm_detail_digi_banlance, this);
        mMarkView = (ImageView) findViewById(R.id.BANLANCE_MARK);
        mBackViewOk = (ImageView) findViewById(R.id.BANLANCE_BACK_OK);
        mCamera = (ImageView) findViewById(R.id.BANLANCE_TAKE_PIC_CAMERA);
        // Scales the OK image from nothing to full size around its centre over 500 ms and holds
        // the end state.
        animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(500);// 设置动画持续时间
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        mBackViewOk.setAnimation(animation);

        if (mCamera != null) {
            mCamera.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(mIsBanlance);
                    }
                }
            });
        }

    }

    /**
     * Tilt limit is 10 eased degrees, tightened to 7 for tip shots. nCircleR is the mark's free
     * travel: half of the view width minus the mark width. ±15 degrees maps to ±nCircleR, negated
     * so the mark moves against the tilt. For example, with width 300 and mark 60, nCircleR is 120
     * and mPosX 7.5 gives mNewX -60.
     */
    private void setPos() {
        int nLimit = 10;
        if (TmDetailDiginetFeet.getInstance(mcontext).getCurrent()
                .getCurType() == TmDetailDiginetCurTakeType.TAKE_TIP)
            nLimit = 7;

        float nCircleR = (getWidth() - mMarkView.getWidth()) / 2.0f;
        float mNewX = nCircleR * mPosX / -15;
        float mNewY = nCircleR * mPosY / -15;
        // Outside the limit the view is never balanced and the listener hears false on every
        // update.
        if (Math.abs(mPosX) > nLimit || Math.abs(mPosY) > nLimit) {
            if (mIsBanlance) {
                mMarkView.setVisibility(View.VISIBLE);
                mBackViewOk.setVisibility(View.GONE);
            }
            mIsBanlance = false;
            if (mListener != null) {
                mListener.onBanlanceChange(mIsBanlance);
            }
            this.animation.cancel();
            // Snaps the mark to the circle edge. atan loses the quadrant, so the signs come from
            // the unclamped mNewX and mNewY. cos of an angle from atan is never negative, and sin
            // is taken in absolute value.
            if ((mNewX * mNewX + mNewY * mNewY) > (nCircleR * nCircleR)) {
                if (mNewX > 0) {
                    mNewX = (float) (nCircleR * Math.cos(mPosAlpha));
                } else {
                    mNewX = -1 * (float) (nCircleR * Math.cos(mPosAlpha));
                }

                if (mNewY > 0) {
                    mNewY = (float) Math.abs(nCircleR * Math.sin(mPosAlpha));
                } else {
                    mNewY = -1 * (float) Math.abs(nCircleR * Math.sin(mPosAlpha));
                }
            }
            mMarkView.setTranslationX(mNewX);
            mMarkView.setTranslationY(mNewY);
        } else {
            // Within the limit but past the circle edge, the mark is clamped and balance is
            // dropped, as in the outer branch.
            if ((mNewX * mNewX + mNewY * mNewY) > (nCircleR * nCircleR)) {
                if (mNewX > 0) {
                    mNewX = (float) (nCircleR * Math.cos(mPosAlpha));
                } else {
                    mNewX = -1 * (float) (nCircleR * Math.cos(mPosAlpha));
                }

                if (mNewY > 0) {
                    mNewY = (float) Math.abs(nCircleR * Math.sin(mPosAlpha));
                } else {
                    mNewY = -1 * (float) Math.abs(nCircleR * Math.sin(mPosAlpha));
                }
                if (mIsBanlance) {
                    mMarkView.setVisibility(View.VISIBLE);
                    mBackViewOk.setVisibility(View.GONE);
                }
                animation.cancel();
                mIsBanlance = false;
            } else {
                // Within the limit and inside the circle, the mark is hidden. If already balanced,
                // it only moves and returns, so the animation and listener are not retriggered.
                mMarkView.setVisibility(View.INVISIBLE);
                if (mIsBanlance) {
                    mMarkView.setTranslationX(mNewX);
                    mMarkView.setTranslationY(mNewY);
                    return;
                }
                // First entry into balance shows the OK image and restarts the scale animation.
                mIsBanlance = true;
                mBackViewOk.setVisibility(View.VISIBLE);
                mBackViewOk.setAnimation(animation);
                animation.start();
            }

            if (mListener != null) {
                mListener.onBanlanceChange(mIsBanlance);
            }
            mMarkView.setTranslationX(mNewX);
            mMarkView.setTranslationY(mNewY);
        }
    }
    public boolean isBanlance()
    {
        return this.mIsBanlance;
    }
    /**
     * getOrientation yields azimuth, pitch and roll in radians; pitch drives mPosX and roll drives
     * mPosY. Each is clamped to ±15 degrees, and magnitudes under 10 are eased by v*|v|*0.1. For
     * example, 5 becomes 2.5 and 8 becomes 6.4, so a raw 8 degrees already passes the tip limit of
     * 7.
     */
    private void calculateOrientation() {
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues,
                magneticFieldValues);
        SensorManager.getOrientation(R, values);
        mPosX = (float) Math.toDegrees(values[1]);
        mPosY = (float) Math.toDegrees(values[2]);
        // Computed from the raw degrees before clamping and easing.
        mPosAlpha = (float) Math.atan(mPosY / mPosX);
        if (mPosY > 15)
            mPosY = 15;
        if (mPosY < -15)
            mPosY = -15;
        if (Math.abs(mPosY) < 10)
            mPosY = mPosY * Math.abs(mPosY) * 0.1f;
        if (mPosX > 15)
            mPosX = 15;
        if (mPosX < -15)
            mPosX = -15;
        if (Math.abs(mPosX) < 10)
            mPosX = mPosX * Math.abs(mPosX) * 0.1f;
        setPos();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 判断当前是加速度传感器还是地磁场传感器.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticFieldValues = event.values;
        }
        // Recomputed on every event from either sensor.
        calculateOrientation();
    }

    /**
     * Accelerometer events arrive at game rate and magnetic events at UI rate; the flag is set
     * once a sensor manager is obtained.
     */
    public void registSensor() {
        mSensorManager = (SensorManager) getContext().getSystemService(
                Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            accelerometer = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetic = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(this, magnetic,
                    SensorManager.SENSOR_DELAY_UI);
            mRegisteredSensor = true;
        }
    }

    public void setListener(OnBanlanceListener l) {
        mListener = l;
    }

    /**
     * Does nothing unless registSensor obtained a sensor manager; removes this listener from both
     * sensors.
     */
    public void unregistSensor() {
        if (mRegisteredSensor) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Recomputes from the stored readings; the accuracy value is not used.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        calculateOrientation();
    }
}
