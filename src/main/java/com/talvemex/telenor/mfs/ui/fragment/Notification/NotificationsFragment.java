/*
 * Shows notifications in a vertical RecyclerView fed by a CursorLoader over
 * NotificationUris.CONTENT_URI. onCreate injects the analytics tracker, and onCreateView inflates
 * the layout and binds mList. onActivityCreated runs after the view exists, attaches the adapter,
 * layout manager and divider, and then starts loader 0. Loaded cursors reach the adapter through
 * swapCursor, and a loader reset hands it null. Each resume reports one screen view to analytics.
 */
package com.talvemex.telenor.mfs.ui.fragment.Notification;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.talvemex.android.ui.decoration.DividerItemDecoration;
import com.talvemex.telenor.mfs.di.home.HomeComponent;
import com.talvemex.telenor.mfs.provider.content.NotificationUris;
import com.talvemex.telenor.mfs.ui.adapter.NotificationAdapter;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;

import mm.com.telenor.mfs.R;

public class NotificationsFragment extends com.trello.rxlifecycle.components.support.RxFragment implements
    LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The loader asks the provider only for these columns, so a column missing here is also
     * missing from the cursors handed to the adapter.
     */
    public static final String[] PROJECTION = new String[] {"_id", 
                                                        "title", 
                                                        "content"};
    @Bind(R.id.list)
    RecyclerView mList;

    //~ Other members

    Tracker analyticsTracker;
    /**
     * Created in onActivityCreated before the loader starts; onLoadFinished and onLoaderReset both
     * call it without a null check.
     */
    private NotificationAdapter adapter;
    
    //~ Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, which reads analyticsTracker without a null check.
        HomeComponent.create().inject(this);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts without a cursor; rows appear only once onLoadFinished supplies one.
        adapter = new NotificationAdapter(null);
        mList.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 
                                                                    LinearLayoutManager.VERTICAL,
                                                                    false);
        mList.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the items never change the list's own size, so it can
        // skip relayout of the list itself.
        mList.setHasFixedSize(true);
        mList.addItemDecoration(new DividerItemDecoration(getContext(), 
                                          R.dimen.keyline_icon_content_start));
        // initLoader reuses an existing loader with id 0 across configuration changes instead of
        // running the query again; 0 is also the only id onCreateLoader accepts.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Binding here sets mList before onActivityCreated reads it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName(FragmentTitles.getTitle(this));
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static Fragment newInstance() {
        return new NotificationsFragment();
    }

    //~ LoaderManager.LoaderCallbacks<Cursor> implementation

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only id 0 gets a loader, and any other id returns null. Rows come back ordered by
        // created_on ascending, compared with SQLite's localized collation.
        return id == 0 ? new CursorLoader(
                                          getContext(), 
                                          NotificationUris.CONTENT_URI, 
                                          PROJECTION, 
                                          null, 
                                          null, 
                                          "created_on COLLATE LOCALIZED ASC") : null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The loader keeps ownership of the cursor it delivers and closes it itself when it
        // replaces or resets it.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Runs when the current cursor is about to become invalid; clearing it keeps the adapter
        // from reading a cursor the loader will close.
        adapter.swapCursor(null);
    }
}
