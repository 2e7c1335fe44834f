/*
 * Maps a string resource id to its text through the resources of a given TextView's context, as a
 * one-argument function.
 */
package app.ui.util;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceTextMapper extends Lambda implements Function1 {
    public final TextView textView;

    @Override
    public Object invoke(Object resId) {
        // The argument must be a Number holding a string resource id; an id the resources lack
        // makes getString throw.
        int intValue = ((Number) resId).intValue();
        Context context = this.textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String string = context.getResources().getString(intValue);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(it)");
        return string;
    }

    public ResourceTextMapper(TextView textView) {
        super(1);
        this.textView = textView;
    }
}
