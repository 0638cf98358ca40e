package app.resources;

import com.ixnonia.beingdad.R;

public final class StyleableIds {
    public static final int[] CustomBanner = R.styleable.CustomBanner;

    public static final int[] CustomDiaryMood = R.styleable.CustomDiaryMood;

    public static final int[] CustomSettingsRow = R.styleable.CustomSettingsRow;
}
