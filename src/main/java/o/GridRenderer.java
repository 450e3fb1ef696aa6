/*
 * Base chart renderer that turns a visible value range into axis tick positions. update takes the
 * value range at the top and bottom of the viewport's content area through the scale transformer
 * when the content is wider than 10 and not fully zoomed out on Y, and otherwise keeps the bounds
 * it was given. It then calls computeTicks, which writes entries, centered entries, entry count
 * and decimal digits into the shared AxisSettings. The fill, grid, axis and stroke paints are
 * created only when a viewport exists.
 */
package o;

import android.graphics.Paint;

public abstract class GridRenderer extends ChartRenderer {
    protected AxisSettings axis;
    protected Paint axisPaint;
    protected Paint fillPaint;
    protected Paint gridPaint;
    protected ValueTransformer scale;
    protected Paint strokePaint;

    public GridRenderer(ChartViewPort chartViewPort, ValueTransformer scaleTransformer, AxisSettings axisBase) {
        super(chartViewPort);
        this.scale = scaleTransformer;
        this.axis = axisBase;
        // Without a viewport every paint stays null, so getFillPaint then returns null.
        if (this.viewPort != null) {
            this.fillPaint = new Paint(1);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            this.axisPaint = new Paint();
            this.axisPaint.setColor(-16777216);
            this.axisPaint.setStrokeWidth(1.0f);
            this.axisPaint.setStyle(Paint.Style.STROKE);
            this.strokePaint = new Paint(1);
            this.strokePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public void update(float f, float f2, boolean z) {
        // Bounds from the caller are used unchanged unless the content area is wider than 10 and
        // the view is zoomed in on Y.
        if (this.viewPort != null && this.viewPort.getContentWidth() > 10.0f && !this.viewPort.isFullyZoomedOutY()) {
            PointD topPoint = this.scale.pixelsToValues(this.viewPort.getContentLeft(), this.viewPort.getContentTop());
            PointD bottomPoint = this.scale.pixelsToValues(this.viewPort.getContentLeft(), this.viewPort.getContentBottom());
            // With z false the lower bound comes from the content bottom and the upper from the
            // top; z true swaps them.
            if (!z) {
                f = (float) bottomPoint.y;
                f2 = (float) topPoint.y;
            } else {
                f = (float) topPoint.y;
                f2 = (float) bottomPoint.y;
            }
            // The points are handed to PointD.recycle only after their y values have been copied
            // into f and f2.
            PointD.recycle(topPoint);
            PointD.recycle(bottomPoint);
        }
        computeTicks(f, f2);
    }

    protected void computeTicks(float f, float f2) {
        int labelCount = this.axis.getLabelCount();
        double range = Math.abs(f2 - f);
        // With no labels, an empty range or an infinite range, the axis gets empty arrays and a
        // count of 0, and the method returns before any division or logarithm runs.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            this.axis.entries = new float[0];
            this.axis.centeredEntries = new float[0];
            this.axis.entryCount = 0;
            return;
        }
        // The raw step is range divided by label count, passed through MathUtil rounding, then
        // raised to the granularity when enabled; a granularity of 1 lifts a step of 0.5 to 1.
        double interval = MathUtil.roundToNextSignificant(range / labelCount);
        if (this.axis.isGranularityEnabled() && interval < this.axis.getGranularity()) {
            interval = this.axis.getGranularity();
        }
        // The magnitude is ten to the whole part of log10(step); a step of 70 with magnitude 10
        // gives a quotient of 7, above 5, so the step becomes 100.
        double intervalMagnitude = MathUtil.roundToNextSignificant(Math.pow(10.0d, (int) Math.log10(interval)));
        if ((int) (interval / intervalMagnitude) > 5) {
            interval = Math.floor(intervalMagnitude * 10.0d);
        }
        // With centered labels the count starts at 1 to make room for the extra entry placed one
        // step before the first.
        int count = this.axis.isCenterAxisLabelsEnabled() ? 1 : 0;
        if (this.axis.isForceLabelsEnabled()) {
            // Forced labels space labelCount entries evenly from f; a range of 100 with 5 labels
            // gives a step of 25 and entries f to f+100.
            interval = (float) range / (labelCount - 1);
            this.axis.entryCount = labelCount;
            // Entry arrays are only ever grown, so entries past entryCount can hold stale values.
            if (this.axis.entries.length < labelCount) {
                this.axis.entries = new float[labelCount];
            }
            for (int i = 0; i < labelCount; i++) {
                this.axis.entries[i] = f;
                f = (float) (f + interval);
            }
        } else {
            double first;
            if (interval == 0.0d) {
                first = 0.0d;
            } else {
                // The first entry is the smallest multiple of the step at or above f; f = 3 with a
                // step of 20 gives 20.
                first = Math.ceil(f / interval) * interval;
            }
            if (this.axis.isCenterAxisLabelsEnabled()) {
                first -= interval;
            }
            // The last entry is the largest multiple at or below f2, passed through
            // MathUtil.nextUp before serving as the inclusive loop bound; f2 = 100 with a step of
            // 20 gives about 100.
            double last = interval == 0.0d ? 0.0d : MathUtil.nextUp(Math.floor(f2 / interval) * interval);
            if (interval != 0.0d) {
                // Counting from 0 to 100 in steps of 20 yields 6 entries.
                for (double value = first; value <= last; value += interval) {
                    count++;
                }
            }
            this.axis.entryCount = count;
            if (this.axis.entries.length < count) {
                this.axis.entries = new float[count];
            }
            for (int i = 0; i < count; i++) {
                // turns -0.0 into 0.0
                if (first == 0.0d) {
                    first = 0.0d;
                }
                this.axis.entries[i] = (float) first;
                first += interval;
            }
            // labelCount now holds the real entry count so the centered pass below covers every
            // entry.
            labelCount = count;
        }
        if (interval < 1.0d) {
            // Steps below 1 need fractional digits; a step of 0.05 gives ceil(1.30) = 2 decimals.
            this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axis.decimals = 0;
        }
        if (this.axis.isCenterAxisLabelsEnabled()) {
            if (this.axis.centeredEntries.length < labelCount) {
                this.axis.centeredEntries = new float[labelCount];
            }
            // Centered entries sit half a step after each entry; entries 0 and 20 give 10 and 30.
            float offset = (float) interval / 2.0f;
            for (int i = 0; i < labelCount; i++) {
                this.axis.centeredEntries[i] = this.axis.entries[i] + offset;
            }
        }
    }
}
