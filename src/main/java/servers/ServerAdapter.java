/*
 * Shows a mixed list of servers and native ads in a RecyclerView. getItemViewType tags each
 * ListItem as 1 for a server or 2 for an ad, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it from the item at the same position. Server rows mark the one whose id
 * matches the selected server and are built with onServerClick. Ad rows bind the NativeAd into an
 * ad view created in code. items starts as an empty list, so no rows appear until a new list is
 * assigned.
 */
package servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dorneno.vpn.ads.UniVpnNativeAdView;
import app.dorneno.vpn.common.widget.SelectionItemView;
import app.dorneno.vpn.domain.model.Server;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.dorneno.vpn.common.dialog.MultiActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import uniapp.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The selected server, possibly null; each server row compares its id with this one.
     */
    public final Server selected;
    public final Function1<Server, Unit> onServerClick;
    /**
     * The rows in display order; positions from RecyclerView index straight into it.
     */
    public List<? extends ListItem> items;

    @SuppressWarnings("unchecked")
    public ServerAdapter(Server server, Function1<? super Server, Unit> onServerClick) {
        this.selected = server;
        this.onServerClick = (Function1<Server, Unit>) onServerClick;
        this.items = Collections.emptyList();
    }

    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final Server selected;
        public final Function1<Server, Unit> onClick;
        /**
         * Replaced on every bind, because a holder is recycled across positions and must reflect
         * the row it shows now.
         */
        public Server boundServer;

        public static final int $stable = 0;

        @SuppressWarnings("unchecked")
        public ServerViewHolder(View view, Server server, Function1<? super Server, Unit> onClick) {
            super(view);
            this.selected = server;
            this.onClick = (Function1<Server, Unit>) onClick;
            // Set once when the holder is created; binding only changes boundServer and the view's
            // contents.
            view.setOnClickListener(new MultiActionClickListener(this, 4));
        }
    }

    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UniVpnNativeAdView uniVpnNativeAdView = null;
        if (holder instanceof ServerViewHolder) {
            ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
            // The cast relies on getItemViewType: a ServerViewHolder is only created for view type
            // 1, which only a ServerItem yields.
            Server server = ((ListItem.ServerItem) this.items.get(position)).server;
            Intrinsics.checkNotNullParameter(server, "server");
            serverViewHolder.boundServer = server;
            View view = serverViewHolder.itemView;
            // The layout is expected to inflate to a SelectionItemView; any other root is left
            // unbound.
            SelectionItemView selectionItemView = view instanceof SelectionItemView ? (SelectionItemView) view : null;
            if (selectionItemView != null) {
                selectionItemView.setFlag(server.getFlagUrl());
                selectionItemView.setTitle(server.getCountry());
                selectionItemView.setDescription(server.getState());
                // End action 1 for a premium server, 0 otherwise; a null premium flag counts as
                // not premium.
                selectionItemView.setEndAction(Intrinsics.areEqual(server.getPremium(), Boolean.TRUE) ? 1 : 0);
                Server server2 = serverViewHolder.selected;
                // A selected server with the same id marks this row; with no selected server the
                // id is compared with null, which matches only a server whose id is also null.
                selectionItemView.setSelected(Intrinsics.areEqual(server2 != null ? server2.getId() : null, server.getId()));
                return;
            }
            return;
        }
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            // Safe to cast for the same reason: only a NativeAdItem yields view type 2, the one
            // type that gets an ad holder.
            NativeAd nativeAd = ((ListItem.NativeAdItem) this.items.get(position)).nativeAd;
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            View itemView = nativeAdViewHolder.itemView;
            if (itemView instanceof UniVpnNativeAdView) {
                uniVpnNativeAdView = (UniVpnNativeAdView) itemView;
            }
            if (uniVpnNativeAdView != null) {
                uniVpnNativeAdView.bindNativeAd(nativeAd);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 1 gets an ad holder, whose view is built in code, not inflated.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vpn_server, viewGroup, false);
            // attachToRoot is false because RecyclerView adds the row itself; the parent only
            // supplies layout params.
            Intrinsics.checkNotNullExpressionValue(inflate, "from(this.context).inflate(layoutRes, this, false)");
            return new ServerViewHolder(inflate, this.selected, this.onServerClick);
        }
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new NativeAdViewHolder(new UniVpnNativeAdView(context, null));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        ListItem listItem = this.items.get(position);
        if (listItem instanceof ListItem.NativeAdItem) {
            return 2;
        }
        if (!(listItem instanceof ListItem.ServerItem)) {
            // A ListItem subclass other than the two known ones throws instead of getting a row.
            throw new NoWhenBranchMatchedException();
        }
        return 1;
    }
}
