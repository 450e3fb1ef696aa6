/*
 * Slanted progress bar built from two SlantViews: this view draws the track in the track colour,
 * and an inflated inner SlantView draws the filled part with a gradient paint. Setting progress
 * turns a percentage into a pixel width of the measured view and builds a gradient from the start
 * colour to a colour blended toward the end colour. It then reapplies the angle to the inner view
 * and animates the inner view's layout width from 0 up to that width. Attributes are read before
 * setupView because the track colour and angle it applies come from them.
 */
package com.app.dream11.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import common.R;

public class DreamSlantProgressbar extends SlantView {

    /**
     * This static value is shared by every instance, so each progress animation runs for 200 ms.
     */
    private static int animationDuration = 200;
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor;
    private int endColor;
    private int angle;
    private int trackColor;
    private SlantView slantView;
    private ValueAnimator animator;


    public DreamSlantProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        slantView =
              (SlantView) LayoutInflater.from(context).inflate(R.layout.layout_progress, this, false);
        addView(slantView);
        trackPaint.setColor(trackColor);
        setAngle(angle);
        setPaint(trackPaint);
    }

    /**
     * Missing attributes fall back to the resource colours and an angle of 0. If reading throws,
     * the exception is printed and fields not yet read stay at 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        //set default values
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.DreamSlantProgressbar);
        try {
            startColor = typed.getColor(R.styleable.DreamSlantProgressbar_startColor,
                  ContextCompat.getColor(context, R.color.status_completed));
            endColor = typed.getColor(R.styleable.DreamSlantProgressbar_endColor,
                  ContextCompat.getColor(context, R.color.primary_green));
            trackColor = typed.getColor(R.styleable.DreamSlantProgressbar_trackColor,
                  ContextCompat.getColor(context, R.color.teal_72D6C1));
            angle = typed.getInteger(R.styleable.DreamSlantProgressbar_angle, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typed.recycle();
        }
    }

    public void setProgress(int percentage) {
        // Posting defers the work until after layout, when getMeasuredWidth returns the real
        // width. Before measurement the width would compute as 0.
        post(() -> {
            int width = percentToWidth(percentage);
            updateGradient(width, percentage);
            applyAngle();
            animateProgress(width);
        });
    }

    /**
     * This runs at once without posting, so it relies on the view already being measured.
     */
    public void updateProgress(int percentage) {
        int width = percentToWidth(percentage);
        updateGradient(width, percentage);
        applyAngle();
        animateProgress(width);
    }


    private void updateGradient(int width, int percentage) {
        Shader shader = createGradient(width, percentage);
        progressPaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_10));
        progressPaint.setShader(shader);
        slantView.setPaint(progressPaint);
    }

    private void applyAngle() {
        slantView.setAngle(angle);
    }

    private int percentToWidth(int percentage) {
        // Integer arithmetic: a 300 px bar at 45 percent gives 13500 / 100 = 135 px. Percentages
        // below 0 or above 100 are not clamped.
        return ((getMeasuredWidth() * percentage) / 100);
    }

    private Shader createGradient(int width, int percentage) {
        int color = colorForPercent(percentage);
        return new LinearGradient(getMeasuredHeight() / 2, getMeasuredHeight() / 2, width / 2, width / 2, startColor,
              color,
              Shader.TileMode.CLAMP);
    }

    public int colorForPercent(float percent) {
        // ArgbEvaluator blends channel by channel: 0 gives startColor, 100 gives endColor, and 50
        // gives the midpoint.
        return (int) new ArgbEvaluator().evaluate(percent / 100f, startColor, endColor);
    }

    private void animateProgress(int width) {
        // Each call creates a new animator that starts from 0, so the fill regrows from empty
        // rather than from the previous width.
        animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedVal = (int) animation.getAnimatedValue();
                applyAnimatedWidth(DreamSlantProgressbar.this, animatedVal);
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setInnerWidth(int width) {
        ViewGroup.LayoutParams params = slantView.getLayoutParams();
        // Writing the width back through setLayoutParams makes the inner view relayout at the new
        // width.
        params.width = width;
        slantView.setLayoutParams(params);
    }

    public static void setProgress(DreamSlantProgressbar slant, int power) {
        if (slant != null) {
            slant.setProgress(power);
        }
    }

    static void applyAnimatedWidth(DreamSlantProgressbar progressbar,
                                   int animatedValue) {
        progressbar.setInnerWidth(animatedValue);
    }

}
