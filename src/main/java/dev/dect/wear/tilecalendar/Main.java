/*
 * Shows a phone screen whose buttons send the user to store pages. A background thread looks up
 * connected watches and keeps the first in a shared field. The first button uses that watch to
 * open this app's store listing on the watch, so it works only after the lookup has finished. The
 * second button opens a developer page on the phone.
 */
package dev.dect.wear.tilecalendar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.wear.remote.interactions.RemoteActivityHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.Objects;

public class Main extends AppCompatActivity {
    /**
     * Written by the lookup thread and read on the UI thread, hence volatile. Stays null when the
     * lookup has not finished or has failed.
     */
    private volatile Node WATCH_NODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_main);

        initVariables();
        initListeners();
    }

    // Looks up the first connected watch in the background.
    private void initVariables() {
        new Thread(() -> {
            Task<List<Node>> nodeListTask = Wearable.getNodeClient(getApplicationContext()).getConnectedNodes();
            try {
                List<Node> nodes = Tasks.await(nodeListTask);
                // With zero connected nodes, get(0) throws, and the empty catch leaves WATCH_NODE
                // null.
                WATCH_NODE = nodes.get(0);
            } catch (Exception e) {}
        }).start();
    }

    private void initListeners() {
        findViewById(R.id.openOnWatchPlaystore).setOnClickListener((view) -> {
            // Taps made before a watch is found are ignored.
            if (WATCH_NODE == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("market://details?id=" + getPackageName()));
            // The toast is shown whatever the outcome of this remote start.
            new RemoteActivityHelper(this, ContextCompat.getMainExecutor(this)).startRemoteActivity(intent, WATCH_NODE.getId());
            Toast.makeText(this, "Check your watch", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.getMore).setOnClickListener((view) -> getMoreApps());
    }

    private void getMoreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
    }
}
