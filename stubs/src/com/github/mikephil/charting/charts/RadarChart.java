// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves.
// A plain view holding the chart's options, axes and data. Its renderer is not rebuilt: it draws
// only the web (rings and spokes) and each data set's outline, filled when the set asks for it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import java.util.List;

public class RadarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private RadarData data;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webAlpha = 150;
    private boolean drawWeb = true;
    private boolean rotationEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getYAxis() { return yAxis; }

    public RadarData getData() { return data; }

    public void setData(RadarData data) { this.data = data; }

    public int getWebColor() { return webColor; }

    public void setWebColor(int color) { webColor = color; }

    public int getWebColorInner() { return webColorInner; }

    public void setWebColorInner(int color) { webColorInner = color; }

    public float getWebLineWidth() { return webLineWidth; }

    public void setWebLineWidth(float width) { webLineWidth = width; }

    public float getWebLineWidthInner() { return webLineWidthInner; }

    public void setWebLineWidthInner(float width) { webLineWidthInner = width; }

    public int getWebAlpha() { return webAlpha; }

    public void setWebAlpha(int alpha) { webAlpha = alpha; }

    public void setDrawWeb(boolean enabled) { drawWeb = enabled; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    /**
     * The description, legend, axis labels and values are kept but never drawn, and without data
     * nothing shows, while MPAndroidChart draws all of these and a no-data text. isRotationEnabled
     * changes nothing here, as no touch rotates the chart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int spokes = 0;
        float max = yAxis.getAxisMaximum() != null ? yAxis.getAxisMaximum() : 0f;
        if (data != null) {
            for (IRadarDataSet set : data.getDataSets()) {
                spokes = Math.max(spokes, set.getEntries().size());
                if (yAxis.getAxisMaximum() == null) for (RadarEntry e : set.getEntries()) max = Math.max(max, e.getValue());
            }
        }
        float min = yAxis.getAxisMinimum() != null ? yAxis.getAxisMinimum() : 0f;
        if (spokes < 3 || max <= min) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        if (drawWeb) {
            paint.setColor(webColorInner);
            paint.setAlpha(webAlpha);
            paint.setStrokeWidth(webLineWidthInner);
            // There are always five rings here, where MPAndroidChart draws one per y axis label.
            for (int ring = 1; ring <= 5; ring++) canvas.drawPath(polygon(cx, cy, radius * ring / 5f, spokes, null, 0f, 1f), paint);
            paint.setColor(webColor);
            paint.setAlpha(webAlpha);
            paint.setStrokeWidth(webLineWidth);
            for (int i = 0; i < spokes; i++) {
                double a = Math.PI * 2 * i / spokes - Math.PI / 2;
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), paint);
            }
        }
        for (IRadarDataSet set : data.getDataSets()) {
            Path path = polygon(cx, cy, radius, spokes, set.getEntries(), min, max);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
        }
    }

    /** A closed polygon over the spokes; with entries, each corner sits at its value's share of the radius. */
    private static Path polygon(float cx, float cy, float radius, int spokes, List<RadarEntry> entries, float min, float max) {
        Path path = new Path();
        for (int i = 0; i < spokes; i++) {
            float share = 1f;
            if (entries != null) share = i < entries.size() ? Math.max(0f, (entries.get(i).getValue() - min) / (max - min)) : 0f;
            double a = Math.PI * 2 * i / spokes - Math.PI / 2;
            float x = cx + (float) (radius * share * Math.cos(a)), y = cy + (float) (radius * share * Math.sin(a));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
