// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves.
// A radar chart's values with their drawing options (kept; the stand-in chart draws outline and fill).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import java.util.ArrayList;
import java.util.List;

public class RadarDataSet implements IRadarDataSet {
    private final List<RadarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawFilled;
    private float lineWidth = 2.5f;
    private boolean drawHighlightIndicators = true;
    private boolean drawHighlightCircleEnabled;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override public List<RadarEntry> getEntries() { return entries; }

    @Override public String getLabel() { return label; }

    @Override public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    @Override public int getFillColor() { return fillColor; }

    public void setFillColor(int fillColor) { this.fillColor = fillColor; }

    @Override public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int fillAlpha) { this.fillAlpha = fillAlpha; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean drawFilled) { this.drawFilled = drawFilled; }

    @Override public float getLineWidth() { return lineWidth; }

    /**
     * Kept as given here; MPAndroidChart clamps the width to 0 to 10 and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public void setDrawHighlightIndicators(boolean enabled) { drawHighlightIndicators = enabled; }

    public boolean isDrawHighlightIndicatorsEnabled() { return drawHighlightIndicators; }

    public void setDrawHighlightCircleEnabled(boolean enabled) { drawHighlightCircleEnabled = enabled; }

    public boolean isDrawHighlightCircleEnabled() { return drawHighlightCircleEnabled; }
}
