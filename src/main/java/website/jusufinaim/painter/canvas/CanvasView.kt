/*
 * Provides a drawing surface that keeps finished strokes in an offscreen bitmap the size of the
 * display and draws the stroke in progress on top of it in onDraw. Touch events build a Path; on
 * release it is drawn into the bitmap and sent to PaintViewModel as a History entry with a copy of
 * its Paint. In fill mode a touch instead runs a breadth-first flood fill off the main thread,
 * which also ends as one history entry. Undo and redo are driven from outside: undo wipes the
 * bitmap and replays the list it is given, and redo draws one item back. The view must sit under a
 * ViewModelStoreOwner before any of these reach the view model.
 */
package website.jusufinaim.painter.canvas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import website.jusufinaim.painter.R
import website.jusufinaim.painter.data.History
import website.jusufinaim.painter.data.Tool
import website.jusufinaim.painter.utils.Constants
import website.jusufinaim.painter.viewmodel.PaintViewModel

class CanvasView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stroke in progress. It is null between strokes and stays null in fill mode, because
     * ACTION_DOWN only creates it when fill is off.
     */
    private var currentPath: Path? = null
    private val brushPaint = Paint()
    /**
     * Resolved on every access, so setSize and onDraw act on the eraser's paint while the eraser
     * is selected and on the brush's paint otherwise.
     */
    private val paint: Paint
        get() = if (isEraserSelected) eraserPaint else brushPaint

    private val eraserPaint = Paint()
    /**
     * Sized to the display rather than to the view, and created at construction.
     */
    private val drawingBitmap =
        Bitmap.createBitmap(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
            Bitmap.Config.ARGB_8888
        )
    private val drawingCanvas = Canvas(drawingBitmap)
    private var isFillSelected: Boolean = false
    private var isEraserSelected: Boolean = false
    /**
     * Resolved on first use, which must come after the view is attached under a
     * ViewModelStoreOwner; otherwise it throws IllegalStateException.
     */
    private val viewModel by lazy {
        this@CanvasView.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[PaintViewModel::class.java]
        } ?: throw IllegalStateException(this::class.java.simpleName + " not associated with any ViewModelStoreOwner")
    }

    @Suppress("unused")
    constructor(
        context: Context
    ) : this(context, null)

    @Suppress("unused")
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    @Suppress("unused")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    init {
        brushPaint.apply {
            color = Color.BLACK
            strokeWidth = Constants.DEFAULT_SIZE
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        eraserPaint.apply {
            color = Color.TRANSPARENT
            strokeWidth = Constants.DEFAULT_SIZE
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // CLEAR turns every pixel under the stroke transparent in the target, which is how
            // erasing removes content from drawingBitmap.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            flags = Paint.DITHER_FLAG
        }

        // Render this view in a hardware layer.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Committed content is drawn first, then the live stroke with the active paint, so the
        // preview matches what ACTION_UP will commit.
        canvas.drawBitmap(drawingBitmap, 0f, 0f, null)

        currentPath?.let {
            canvas.drawPath(it, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event returns true, so the view keeps receiving the rest of the gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isFillSelected) {
                    // The fill starts at once on touch down; MOVE then does nothing because no
                    // path exists.
                    floodFill(event.x.toInt(), event.y.toInt(), paint.color)
                } else {
                    val path = Path()
                    path.moveTo(event.x, event.y)
                    currentPath = path
                }
            }
            MotionEvent.ACTION_MOVE -> {
                currentPath?.lineTo(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                if (isFillSelected) {
                    // There is no stroke to commit in fill mode; the fill job redraws the view
                    // itself when it finishes.
                    return true
                }

                drawPath()
            }
        }

        postInvalidate()
        return true
    }

    internal fun setSize(size: Float) {
        paint.strokeWidth = size
    }

    internal fun setColor(color: Int) {
        // Clearing the eraser flag first makes the getter return brushPaint, so the color goes to
        // the brush and not to the eraser.
        isEraserSelected = false
        paint.color = color
        paint.xfermode = null
    }

    internal fun redo(item: History) {
        // The view model has already moved the item back to history.
        drawPath(item.path, item.paint)
        postInvalidate()
    }

    internal fun selectEraser(isEnabled: Boolean) {
        isEraserSelected = isEnabled
    }

    internal fun undo(history: List<History>) {
        // Undo is a full rebuild: the bitmap is wiped and every given entry is replayed in order,
        // so the list must be what remains after the removed item.
        clearAll()

        history.forEach {
            drawPath(it.path, it.paint)
        }

        postInvalidate()
    }

    private fun drawPath(
        path: Path,
        paint: Paint,
        saveToHistory: Boolean = false
    ) {
        drawingCanvas.drawPath(path, paint)

        if (saveToHistory) {
            viewModel.savePath(
                History(
                    path = path,
                    paint = Paint().apply { set(paint) }
                )
            )
        }
    }

    internal fun clearAll() {
        // Only the pixels are wiped; history in the view model is not touched here.
        drawingBitmap.eraseColor(Color.TRANSPARENT)
        postInvalidate()
    }

    internal fun redraw(history: List<History>) {
        // Draws over what is already on the bitmap without clearing it first.
        history.forEach {
            drawPath(it.path, it.paint)
        }

        postInvalidate()
    }

    private fun drawPath() {
        currentPath?.let {
            drawPath(it, paint, true)
        }

        currentPath = null
    }

    internal fun save(file: File, onSaved: (File) -> Unit) {
        try {
            FileOutputStream(file).use { out ->
                drawingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
            }
            // Reached only after the file is written. An IOException skips the clear, the toast
            // and the callback, and only prints the trace.
            viewModel.onClearClicked()
            Toast.makeText(context, R.string.image_saved, Toast.LENGTH_SHORT).show()
            onSaved(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Fills the connected region of the touched pixel's color, breadth-first, off the main thread.
    private fun floodFill(
        x: Int,
        y: Int,
        replacementColor: Int
    ) {
        // Runs on Dispatchers.Default in the view's lifecycle scope. If no lifecycle owner is
        // found, the fill does nothing.
        this@CanvasView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            viewModel.showProgress(true)

            val width = drawingBitmap.width
            val height = drawingBitmap.height
            val bitmapData = IntArray(width * height)
            drawingBitmap.getPixels(bitmapData, 0, width, 0, 0, width, height)
            val stack = LinkedList<Pair<Int, Int>>()

            // Indexed [x][y], unlike bitmapData, which is row-major: on a 1080-wide bitmap, (5, 7)
            // sits at offset 7 * 1080 + 5 = 7565.
            val visited = Array(width) { BooleanArray(height) }

            val offset = y * width + x

            val targetColor = bitmapData[offset]
            // Filling with the color already there would change nothing, so the job ends early.
            if (targetColor == replacementColor) {
                viewModel.showProgress(false)
                return@launch
            }

            // offer appends to the tail and pop takes from the head, so the LinkedList acts as a
            // FIFO queue, which gives the breadth-first order.
            stack.offer(Pair(x, y))

            while (stack.isNotEmpty()) {
                val pair = stack.pop()
                val px = pair.first
                val py = pair.second

                // Neighbours of edge pixels are queued without checks and are dropped here.
                if (px < 0 || px >= width || py < 0 || py >= height) {
                    continue
                }

                val pOffset = py * width + px

                // The color check stops at region borders, and the visited check drops pixels
                // queued more than once by different neighbours.
                if (bitmapData[pOffset] != targetColor || visited[px][py]) {
                    continue
                }

                bitmapData[pOffset] = replacementColor
                visited[px][py] = true

                stack.offer(Pair(px - 1, py))
                stack.offer(Pair(px + 1, py))
                stack.offer(Pair(px, py - 1))
                // For (5, 7) the four pushes are (4, 7), (6, 7), (5, 6) and (5, 8).
                stack.offer(Pair(px, py + 1))
            }

            // Only the filled pixels are kept and drawn over the canvas on the main thread, so strokes
            // drawn meanwhile stay and the fill is saved to history like a stroke.
            bitmapData.indices.forEach { if (!visited[it % width][it / width]) bitmapData[it] = Color.TRANSPARENT }
            // Every pixel outside the region is now transparent, so under the default blending it
            // leaves the canvas unchanged.
            val fill = Bitmap.createBitmap(bitmapData, width, height, Bitmap.Config.ARGB_8888)
            withContext(Dispatchers.Main) {
                // A full-bitmap rectangle painted with a shader of the fill bitmap at the origin
                // puts each pixel back where it was read. Passing true stores it in history, so
                // undo and redo replay it like a stroke.
                drawPath(
                    Path().apply { addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW) },
                    Paint().apply { shader = BitmapShader(fill, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) },
                    true
                )
            }

            viewModel.showProgress(false)

            postInvalidate()
        }
    }

    internal fun selectTool(tool: Tool) {
        // Both flags come from one tool, so eraser and fill are never set together, and any other
        // tool clears both.
        isEraserSelected = tool == Tool.ERASER
        isFillSelected = tool == Tool.FILL
    }
}
