/*
 * Shows the time left until a deadline as days, hours, minutes and seconds in four text views. The
 * constructor converts the deadline into seconds remaining and gives that to a Timer. It routes
 * each second update into displaySeconds and the finish event into the listener set most recently.
 */
package think.lava.utils

import android.widget.TextView

import java.util.Date

import mt.think.loyalebasicapp.utils.useful_classes.Timer

class Countdown(private val viewDays: TextView,
		private val viewHours: TextView,
		private val viewMinutes: TextView,
		private val viewSeconds: TextView,
		deadline: Long) {

	private var timer: Timer
	/**
	 * The Timer's finish lambda reads this field when it fires, so a listener set after
	 * construction still takes effect.
	 */
	private var onFinishedListener: (() -> Unit) = {}

	init {
		val secondsLeft = getSecondsLeft(deadline)
		timer = Timer(secondsLeft)
		timer.setOnSecondsUpdatedListener { displaySeconds(it) }
		timer.setOnFinishedListener { onFinishedListener() }
	}

	private fun displaySeconds(secondsTotal: Int) {
		// For example, 90061 seconds gives 1 day with 3661 left, then 1 hour with 61, then 1
		// minute and 1 second.
		val days = secondsTotal / (24 * 3600)
		var seconds = secondsTotal - (days * (24 * 3600))
		val hours = seconds / 3600
		seconds -= hours * (3600)
		val minutes = seconds / 60
		seconds -= minutes * 60

		viewDays.text = days.toString()
		viewHours.text = hours.toString()
		viewMinutes.text = minutes.toString()
		viewSeconds.text = seconds.toString()
	}

	/**
	 * Date().time is in milliseconds, so deadline must be in epoch seconds. A deadline that has
	 * already passed yields a negative count.
	 */
	private fun getSecondsLeft(deadline: Long) = (deadline - (Date().time / 1000)).toInt()

	fun setOnFinishedListener(onFinishedListener: () -> Unit) {
		this.onFinishedListener = onFinishedListener
	}

	fun releaseCountdown() {
		timer.releaseTimer()
	}

}
