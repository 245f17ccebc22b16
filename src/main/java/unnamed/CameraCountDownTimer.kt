// Count-down of the camera screen: tells its listener when the time is up or it is stopped.
package unnamed

import android.os.CountDownTimer

class CameraCountDownTimer(millis: Long, val listener: Listener) {
    fun interface Listener { fun onStop() }

    var timer: CountDownTimer? = object : CountDownTimer(millis, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() = listener.onStop()
    }
}
