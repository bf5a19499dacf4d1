/*
 * Counts down to the repository's target time, emitting a formatted remaining-time label to the
 * view model about once a second, then a single finish signal once the loop ends.
 */
package app.offer.onetime

import android.text.format.DateUtils
import app.data.RepositoryLocator
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class OfferCountdownTimer(private val viewModel: OfferPageViewModel) {

  // Emits the remaining time once per second until the target time is reached.
  suspend fun run() {
    val targetTime = RepositoryLocator.get().targetTime()
    var currentTime = Instant.now()
    while (currentTime.isBefore(targetTime)) {
      // The time is stepped forward locally rather than read again, so the first label already
      // shows one second less than the real gap.
      currentTime = currentTime.plusSeconds(1)
      val durationUntil = Duration.between(currentTime, targetTime)
      val timeRemainingInMillis = durationUntil.toMillis()
      // Integer division truncates, so 1999 ms gives 1.
      val timeRemainingInSeconds = timeRemainingInMillis / 1000L

      viewModel.labelFlow.emit(
        DateUtils.formatElapsedTime(timeRemainingInSeconds)
      )
      delay(1000L)
    }
    viewModel.finishFlow.emit(Unit)
  }
}
