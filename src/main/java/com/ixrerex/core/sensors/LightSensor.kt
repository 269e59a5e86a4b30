/*
 * Keeps the most recent reading from the device's default light sensor. start looks up the
 * SensorManager and registers this object as a listener, onSensorChanged stores each new value,
 * getLatestData returns it and stop unregisters.
 */
package com.ixrerex.core.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class LightSensor : SensorInterface<Float>, SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var lastValue = 0f

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // noop
    }

    override fun onSensorChanged(event: SensorEvent?) {
        lastValue = event?.values?.get(0) ?: 0f
    }

    override fun start(context: Context) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

        // If the device has no light sensor, nothing is registered and getLatestData keeps
        // returning 0.
        sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)?.let { lightSensor ->
            sensorManager?.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun stop() {
        sensorManager?.unregisterListener(this)
    }

    @Synchronized
    override fun getLatestData(): Float {
        return lastValue
    }
}
