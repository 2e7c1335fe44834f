/*
 * Supplies the header's title TextView on demand: invoke finds it by id among the header view's
 * children, and QuadaRaHeaderView reads it through its headerLabel delegate.
 */
package app.quadara.header;

import android.widget.TextView;

import com.evnofen.video.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderLabelProvider extends Lambda<TextView> implements Function0<TextView> {
    public final QuadaRaHeaderView headerView;

    public HeaderLabelProvider(QuadaRaHeaderView headerView) {
        super(0);
        this.headerView = headerView;
    }

    @Override
    @NotNull
    public TextView invoke() {
        return (TextView) this.headerView.findViewById(R.id.gwm_header_text_view);
    }
}
