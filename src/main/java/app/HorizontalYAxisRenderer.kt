/*
 * Draws a value axis laid out horizontally, with grid, zero and limit lines drawn as vertical
 * strokes. Labels run along the top edge of the content area for a LEFT-dependent axis and along
 * the bottom edge otherwise. getTransformedPositions turns entry values into pixel x positions,
 * which renderAxisLabels hands to drawLabels. computeAxisRange derives the visible value range
 * from the content bounds before computeAxisValues fills the entries. The Path fields, the
 * four-slot positions array and the inherited paints and rects are reused between draw calls, so
 * each method resets or overwrites them before use.
 */
package app

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis

/**
 * Y-axis renderer that lays the axis out horizontally, with its labels above or below the content.
 */
open class HorizontalYAxisRenderer(bounds: ChartBounds, axis: YAxis, trans: ValueTransformer) : BaseYAxisRenderer(bounds, axis, trans) {
    /**
     * Reused by drawGridLine for the zero line and reset before each draw.
     */
    protected val axisPath: Path = Path()
    /**
     * Reused by renderLimitLines for each limit line and reset after each one is drawn.
     */
    protected val gridPath: Path = Path()
    protected val positions = FloatArray(4)

    init {
        limitPaint.textAlign = Paint.Align.LEFT
    }

    /**
     * draws the y-axis labels to the screen
     */
    override fun renderAxisLabels(c: Canvas) {

        if (!settings.isEnabled() || !settings.isDrawLabelsEnabled()) return

        val position = settings
            .labelPosition

        val positions = getTransformedPositions()

        labelPaint.typeface = settings.typeface
        labelPaint.textSize = settings.textSize
        labelPaint.color = settings.textColor

        labelPaint.textAlign = Paint.Align.CENTER

        // The 2.5dp gap separates the baseline from the content edge; below the bottom edge the
        // text height of "Q" is added as well, so labels clear the edge.
        val xOffset = Geometry.convertDpToPixel(2.5f)
        val yOffset = Geometry.calcTextHeight(labelPaint, "Q")
        val dependency = settings.axisDependency


        val yPos: Float

        // Both label positions give the same y: a LEFT axis puts baselines 2.5dp above the top
        // edge, any other axis one text height plus 2.5dp below the bottom edge.
        if (dependency == YAxis.AxisDependency.LEFT) {

            if (position == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {

                yPos = chartBounds.top() - xOffset
            } else {
                yPos = chartBounds.top() - xOffset
            }

        } else {
            if (position == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {

                yPos = chartBounds.bottom() + yOffset + xOffset
            } else {
                yPos = chartBounds.bottom() + yOffset + xOffset
            }
        }

        // settings.yOffset is subtracted from this y inside drawLabels.
        drawLabels(c, yPos, positions, settings.yOffset)
    }

    /**
     * draws the y-axis line to the screen
     */
    override fun renderAxisLine(c: Canvas) {

        if (!settings.isEnabled() || !settings.isDrawAxisLineEnabled()) return

        axisPaint.color = settings.axisLineColor
        axisPaint.strokeWidth = settings.axisLineWidth

        if (settings.axisDependency === YAxis.AxisDependency.LEFT) {
            c.drawLine(chartBounds.left(), chartBounds.top(), chartBounds.right(), chartBounds.top(), axisPaint)
        } else {
            c.drawLine(
                chartBounds.left(),
                chartBounds.bottom(),
                chartBounds.right(),
                chartBounds.bottom(),
                axisPaint
            )
        }
    }

    /**
     * Draws each entry's formatted label at its even-slot x. With 5 entries, turning off the
     * bottom label gives from=1 and turning off the top label gives to=4, so only indices 1 to 3
     * are drawn.
     */
    protected override fun drawLabels(c: Canvas, pos: Float, positions: FloatArray, offset: Float) {

        labelPaint.typeface = settings.typeface
        labelPaint.textSize = settings.textSize
        labelPaint.color = settings.textColor

        val from = if (!settings.isDrawBottomYLabelEntryEnabled()) 1 else 0
        val to = if (settings.isDrawTopYLabelEntryEnabled) settings.mEntryCount else settings.mEntryCount - 1

        for (i in from until to) {
            c.drawText(settings.getFormattedLabel(i), positions[i * 2], pos - offset, labelPaint)
        }
    }

    protected override fun getTransformedPositions(): FloatArray {
        // Reallocated only when the entry count changes, so later calls overwrite the returned
        // array.
        if (positionBuffer.size != settings.mEntryCount * 2) {
            positionBuffer = FloatArray(settings.mEntryCount * 2)
        }

        val positions = positionBuffer

        var i = 0

        // Only even slots get entry values; for example, entries 0, 50 and 100 fill slots 0, 2 and
        // 4. Odd slots keep their previous contents, which are zero on a fresh buffer.
        while (i < positions.size) {

            positions[i] = settings
                .mEntries[i / 2]

            i += 2
        }

        // Converts the pairs to pixels in place, so even slots end up holding screen x
        // coordinates.
        transformer.pointValuesToPixel(positions)

        return positions
    }

    /**
     * Returns the content bounds widened horizontally by the grid line width.
     */
    override fun computeClipRect(): RectF {
        gridRect.set(chartBounds.rect())
        // The negative inset widens the rect by the grid line width on the left and right only,
        // leaving top and bottom unchanged.
        gridRect.inset(-axis.getGridLineWidth(), 0f)
        return gridRect
    }

    protected override fun linePath(p: Path, i: Int, positions: FloatArray): Path {

        // Grid lines are vertical: x comes from the pixel array and the line spans the full
        // content height.
        val x = positions[i]

        p.moveTo(x, chartBounds.top())
        p.lineTo(x, chartBounds.bottom())

        return p
    }

    /**
     * Draws the vertical line at the value zero.
     */
    protected override fun drawGridLine(c: Canvas) {
        // The canvas state is saved here and restored at the end, so the widened clip does not
        // affect later drawing.
        val clipRestoreCount = c.save()
        clipRect.set(chartBounds.rect())
        clipRect.inset(-settings.getZeroLineWidth(), 0f)
        c.clipRect(clipRect)
        // Pixel position of value 0; only its x is used, and the line is drawn one pixel to its
        // left.
        val zero = transformer.getPixelForValues(0f, 0f)
        val p = gridPaint

        p.color = settings.getZeroLineColor()
        p.strokeWidth = settings.getZeroLineWidth()

        val gridLinePath = axisPath
        gridLinePath.reset()
        gridLinePath.moveTo(zero.x.toFloat() - 1, chartBounds.top())
        gridLinePath.lineTo(zero.x.toFloat() - 1, chartBounds.bottom())

        c.drawPath(gridLinePath, gridPaint)
        c.restoreToCount(clipRestoreCount)
    }

    /**
     * Draws the LimitLines associated with this axis to the screen.
     *
     * @param c
     */
    override fun renderLimitLines(c: Canvas) {

        val limitLines = settings.getLimitLines() ?: return

        if (limitLines.size <= 0) {
            return
        }


        val pts = positions
        pts[0] = 0f
        pts[1] = 0f
        pts[2] = 0f
        pts[3] = 0f

        val line = gridPath
        line.reset()

        for (i in 0..limitLines.size - 1) {

            val l = limitLines[i]

            if (!l.isEnabled) continue

            // Each enabled line gets its own clip, widened horizontally by its stroke width and
            // restored at the end of the iteration.
            val clipRestoreCount = c.save()
            limitClipRect.set(chartBounds.rect())
            limitClipRect.inset(-l.getLineWidth(), 0f)
            c.clipRect(limitClipRect)

            // Both points carry the limit value as x. After pointValuesToPixel only the x results
            // are kept, because the y slots are then set to the content top and bottom to form a
            // vertical line.
            pts[0] = l.getLimit()
            pts[2] = l.getLimit()

            transformer.pointValuesToPixel(pts)

            pts[1] = chartBounds.top()
            pts[3] = chartBounds.bottom()

            line.moveTo(pts[0], pts[1])
            line.lineTo(pts[2], pts[3])

            limitPaint.style = Paint.Style.STROKE
            limitPaint.color = l.getLineColor()
            limitPaint.pathEffect = l.getDashPathEffect()
            limitPaint.strokeWidth = l.getLineWidth()

            c.drawPath(line, limitPaint)
            // Reset so the next limit line starts a new path instead of appending to this one.
            line.reset()

            val label = l.getLabel()

            // draw the label only if one is set
            if (label != null && label != "") {

                limitPaint.style = l.getTextStyle()
                limitPaint.pathEffect = null
                limitPaint.color = l.getTextColor()
                limitPaint.typeface = l.getTypeface()
                limitPaint.strokeWidth = 0.5f
                limitPaint.textSize = l.getTextSize()

                // Labels are shifted sideways past the line's stroke plus its own x offset, and
                // vertically 2dp plus its y offset from the edge.
                val xOffset = l.getLineWidth() + l.getXOffset()
                val yOffset = Geometry.convertDpToPixel(2f) + l.getYOffset()

                val position = l.getLabelPosition()

                // RIGHT positions draw left-aligned text to the right of the line, and LEFT
                // positions right-aligned text to its left. TOP positions add the label's text
                // height so it hangs below the top edge. Any other position falls to the last
                // branch, left of the line at the bottom.
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    val labelLineHeight = Geometry.calcTextHeight(limitPaint, label)
                    limitPaint.textAlign = Paint.Align.LEFT
                    c.drawText(
                        label,
                        pts[0] + xOffset,
                        chartBounds.top() + yOffset + labelLineHeight,
                        limitPaint
                    )

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    limitPaint.textAlign = Paint.Align.LEFT
                    c.drawText(
                        label,
                        pts[0] + xOffset,
                        chartBounds.bottom() - yOffset,
                        limitPaint
                    )
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    limitPaint.textAlign = Paint.Align.RIGHT
                    val labelLineHeight = Geometry.calcTextHeight(limitPaint, label)
                    c.drawText(
                        label,
                        pts[0] - xOffset,
                        chartBounds.top() + yOffset + labelLineHeight,
                        limitPaint
                    )
                } else {

                    limitPaint.textAlign = Paint.Align.RIGHT
                    c.drawText(
                        label,
                        pts[0] - xOffset,
                        chartBounds.bottom() - yOffset,
                        limitPaint
                    )
                }
            }

            c.restoreToCount(clipRestoreCount)
        }

    }

    override fun computeAxisRange(min: Float, max: Float, inverted: Boolean) {
        var min = min
        var max = max

        // calculate the starting and entry point of the y-labels (depending on
        // zoom / contentrect bounds)
        if (chartBounds.height() > 10 && !chartBounds.isEmpty()) {
            // The values under the top-left and top-right corners give the visible horizontal
            // range, such as 20 to 80 in a zoomed view.
            val p1 = transformer.getValuesByTouchPoint(chartBounds.left(), chartBounds.top())
            val p2 = transformer.getValuesByTouchPoint(chartBounds.right(), chartBounds.top())

            // An inverted axis swaps the ends, so min comes from the right corner.
            if (!inverted) {
                min = p1.x.toFloat()
                max = p2.x.toFloat()
            } else {
                min = p2.x.toFloat()
                max = p1.x.toFloat()
            }

            // The points are recycled after their x values are read and are not used afterwards.
            PointD.recycleInstance(p1)
            PointD.recycleInstance(p2)
        }

        computeAxisValues(min, max)
    }
}
