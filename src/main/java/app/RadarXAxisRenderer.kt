/*
 * Draws x-axis labels around a radar chart, one for each entry of the chart's largest data set,
 * each placed just outside the web at that entry's slice angle; drawExtras draws nothing.
 */
package app

import android.graphics.Canvas
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.XAxis

open class RadarXAxisRenderer(tool: ChartBounds,
                        xAxis: XAxis,
                        private val chart: RadarChart) : BaseXAxisRenderer(tool, xAxis, null) {

    override fun drawData(c: Canvas) {

        if (!settings.isEnabled() || !settings.isDrawLabelsEnabled()) return

        val labelRotationAngleDegrees = settings.labelRotationAngle
        val drawLabelAnchor = ChartPoint.of(0.5f, 0.25f)

        labelPaint.typeface = settings.typeface
        labelPaint.textSize = settings.textSize
        labelPaint.color = settings.textColor


        val sliceAngle = chart.sliceAngle

        // calculate the factor that is needed for transforming the value to
        // pixels
        val factor = chart.factor

        val center = chart.centerOffsets
        val pOut = ChartPoint.of(0f, 0f)
        for (i in 0..chart.data.maxEntryCountSet.entryCount - 1) {

            val label = settings.valueFormatter.format(i.toFloat())

            // Slice angle plus chart rotation, wrapped into 0 to 360: with sliceAngle 72, rotation
            // 270 and i 2, the angle is (144 + 270) % 360 = 54.
            val angle = (i * sliceAngle + chart.rotationAngle) % 360f

            // The radius is the value range in pixels plus half the rotated label width, which
            // keeps the label outside the web; pOut is reused for every label.
            Geometry.setPosition(center, chart.yRange * factor + settings.mLabelRotatedWidth / 2f, angle, pOut)

            // The y is raised by half the rotated label height before drawing at the 0.5, 0.25
            // anchor.
            drawLabel(c, label, pOut.x, pOut.y - settings.mLabelRotatedHeight / 2f, drawLabelAnchor, labelRotationAngleDegrees)
        }

        // The pooled points are handed back once all labels are drawn.
        ChartPoint.recycle(center)
        ChartPoint.recycle(pOut)
        ChartPoint.recycle(drawLabelAnchor)
    }

    override fun drawExtras(c: Canvas) {
    }
}
