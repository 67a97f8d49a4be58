/*
 * Shares one gravity sensor subscription among many GravityListener objects. getInstance builds
 * the singleton once, addListener registers with the SensorManager when the first listener
 * arrives, and removeListener unregisters after the last one leaves. onSensorChanged copies each
 * gravity reading into one shared three-element array and hands that same array to every listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

public final class GravitySensorManager implements SensorEventListener {
    public static GravitySensorManager instance;
    public ArrayList listeners;
    public SensorManager mSensorManager;
    public Sensor mGravitySensor;
    public boolean mIsRegistered;
    public float[] mGravityValues;

    /**
     * Only the first call's Context is used; later calls return the cached instance whatever
     * context they pass.
     */
    public static GravitySensorManager getInstance(Context context) {
        if (instance == null) {
            GravitySensorManager gravitySensorManager = new GravitySensorManager();
            gravitySensorManager.listeners = new ArrayList();
            gravitySensorManager.mIsRegistered = false;
            gravitySensorManager.mGravityValues = new float[3];
            gravitySensorManager.mSensorManager = (SensorManager) context.getSystemService("sensor");
            gravitySensorManager.mGravitySensor = gravitySensorManager.mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            // Without a gravity sensor the instance is still created and cached, so listeners can
            // be added but registration never happens; any failure while showing the toast is
            // swallowed.
            if (gravitySensorManager.mGravitySensor == null) {
                try {
                    Toast.makeText(context, "Sorry! This device does not support gravity Sensor.", Toast.LENGTH_LONG).show();
                } catch (Exception unused) {
                }
            }
            instance = gravitySensorManager;
        }
        return instance;
    }

    public final void addListener(GravityListener gravityListener) {
        // A listener already present is not added twice; registration is checked on every call but
        // happens only once.
        if (!this.listeners.contains(gravityListener)) {
            this.listeners.add(gravityListener);
        }
        int size = this.listeners.size();
        if (this.mIsRegistered || size == 0 || this.mGravitySensor == null) {
            return;
        }
        this.mSensorManager.registerListener(this, this.mGravitySensor, 2);
        this.mIsRegistered = true;
    }

    public final void removeListener(GravityListener gravityListener) {
        this.listeners.remove(gravityListener);
        int size = this.listeners.size();
        if (this.mIsRegistered && size == 0 && this.mGravitySensor != null) {
            this.mSensorManager.unregisterListener(this);
            this.mIsRegistered = false;
        }
    }

    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public void onSensorChanged(SensorEvent sensorEvent) {
        // Listeners receive the shared array, which the next event overwrites, so they must copy
        // it to keep a reading; events whose type is not 9 are ignored.
        float[] fArr = this.mGravityValues;
        if (sensorEvent.sensor.getType() == 9) {
            float[] fArr2 = sensorEvent.values;
            fArr[0] = fArr2[0];
            fArr[1] = fArr2[1];
            fArr[2] = fArr2[2];
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((GravityListener) it.next()).onGravityChanged(fArr);
            }
        }
    }
}
