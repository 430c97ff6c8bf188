// Stand-in for itsxtt's pattern-lock library (not served by any registry): a 3x3 pattern view.
// A touch drag over the dots collects their ids 0..8 (row * 3 + column, each once, in order);
// the listener hears onStarted, onProgress and onComplete, then the view resets.
package com.itsxtt.patternlock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

class PatternLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnPatternListener {
        fun onStarted() {}
        fun onProgress(ids: ArrayList<Int>) {}
        fun onComplete(ids: ArrayList<Int>): Boolean
    }

    private var listener: OnPatternListener? = null
    private val ids = ArrayList<Int>()
    private var touchX = 0f
    private var touchY = 0f
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeCap = Paint.Cap.ROUND }

    fun setOnPatternListener(listener: OnPatternListener) {
        this.listener = listener
    }

    private val cell get() = min(width, height) / 3f

    private fun centerX(id: Int) = (width - 3 * cell) / 2 + (id % 3 + 0.5f) * cell

    private fun centerY(id: Int) = (height - 3 * cell) / 2 + (id / 3 + 0.5f) * cell

    private fun hitDot(x: Float, y: Float): Int? =
        (0..8).firstOrNull { hypot(x - centerX(it), y - centerY(it)) <= cell * 0.3f }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                ids.clear()
                select(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) select(event.getHistoricalX(i), event.getHistoricalY(i))
                select(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                // The Boolean from onComplete is ignored here and the pattern is simply cleared;
                // in the library, returning false puts the pattern into its error state.
                if (ids.isNotEmpty()) listener?.onComplete(ArrayList(ids))
                ids.clear()
            }
            MotionEvent.ACTION_CANCEL -> ids.clear()
        }
        invalidate()
        return true
    }

    private fun select(x: Float, y: Float) {
        val id = hitDot(x, y) ?: return
        if (id in ids) return
        if (ids.isEmpty()) listener?.onStarted()
        ids.add(id)
        listener?.onProgress(ArrayList(ids))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.strokeWidth = cell * 0.05f
        for (i in 1 until ids.size) {
            canvas.drawLine(centerX(ids[i - 1]), centerY(ids[i - 1]), centerX(ids[i]), centerY(ids[i]), linePaint)
        }
        ids.lastOrNull()?.let { canvas.drawLine(centerX(it), centerY(it), touchX, touchY, linePaint) }
        for (id in 0..8) {
            val paint = if (id in ids) selectedPaint else dotPaint
            canvas.drawCircle(centerX(id), centerY(id), cell * if (id in ids) 0.12f else 0.08f, paint)
        }
    }
}
