package website.jusufinaim.painter.data

import android.graphics.Paint
import android.graphics.Path

/**
 * One stroke or fill: the path and the paint it is drawn with, kept as a pair.
 */
data class History(

	val path: Path,
	val paint: Paint
)
