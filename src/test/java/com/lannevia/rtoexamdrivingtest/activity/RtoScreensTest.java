package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.*;

import rtoinfo.RtoOfficeServer;

@RunWith(RobolectricTestRunner.class)
public class RtoScreensTest {
    private final String oldUrl = MyUtils.RTO_OFFICE_URL;
    private HttpServer server;
    private List<String[]> rows; // id code district state address phone website
    private String saved; // state of the office list

    @Before
    public void setUp() throws Exception {
        Path table = Paths.get("stubs/rto_offices.tsv");
        server = RtoOfficeServer.start(0, table);
        point(server.getAddress().getPort());
        rows = Files.readAllLines(table).stream().skip(1).filter(l -> !l.isBlank()).map(l -> l.split("\t", -1)).toList();
        saved = rows.get(rows.size() / 2)[3];
        RuntimeEnvironment.getApplication().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit()
                .putString("state", saved).putString("language", "English").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        MyUtils.RTO_OFFICE_URL = oldUrl;
    }

    private static void point(int port) {
        MyUtils.RTO_OFFICE_URL = "http://127.0.0.1:" + port + "/get_rto_office_all.php";
    }

    // Volley and filter results arrive on the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> shown(ListView list, int... ids) {
        return IntStream.range(0, list.getAdapter().getCount()).mapToObj(i -> list.getAdapter().getView(i, null, list))
                .map(row -> Arrays.stream(ids).mapToObj(id -> text(row, id)).collect(Collectors.joining(" "))).toList();
    }

    @Test
    public void rtoCodeListsStatesSearchesAndOpensTheStatesDistricts() throws Exception {
        RTOCodeActivity activity = Robolectric.setupActivity(RTOCodeActivity.class);
        ListView lvState = activity.findViewById(R.id.lvState);
        waitFor(() -> lvState.getAdapter() != null);
        assertEquals(rows.stream().map(r -> r[3]).distinct().toList(), shown(lvState, android.R.id.text1));
        String state = rows.get(rows.size() - 1)[3];
        ((EditText) activity.findViewById(R.id.tvSerach)).setText(state);
        waitFor(() -> lvState.getAdapter().getCount() == 1);
        assertEquals(List.of(state), shown(lvState, android.R.id.text1));
        lvState.performItemClick(lvState.getAdapter().getView(0, null, lvState), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllDistrictActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(state, next.getStringExtra("state"));
        assertEquals(rows.size(), ((List<?>) next.getSerializableExtra("QuestionListExtra")).size());

        AllDistrictActivity districts = Robolectric.buildActivity(AllDistrictActivity.class, next).setup().get();
        ListView lvCode = districts.findViewById(R.id.lvCode);
        List<String[]> offices = rows.stream().filter(r -> r[3].equals(state)).toList();
        assertEquals(offices.stream().map(r -> r[2] + " " + r[1]).toList(), shown(lvCode, R.id.tvDistName, R.id.tvCode));
        String[] one = offices.get(1);
        ((EditText) districts.findViewById(R.id.tvSerach)).setText(one[1]);
        waitFor(() -> lvCode.getAdapter().getCount() == 1);
        assertEquals(List.of(one[2] + " " + one[1]), shown(lvCode, R.id.tvDistName, R.id.tvCode));
    }

    @Test
    public void rtoOfficeListShowsTheSavedStatesDistrictGroups() throws Exception {
        RecyclerView list = Robolectric.setupActivity(RTOOfficeActivity.class).findViewById(R.id.allListRecycleview);
        waitFor(() -> list.getAdapter() != null);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String[]> offices = rows.stream().filter(r -> r[3].equals(saved)).toList();
        // Offices of one district form one group, under the first one's code.
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < offices.size(); i++) {
            String[] r = offices.get(i);
            String office = r[4] + "\n" + r[5] + "\n" + r[6];
            if (i > 0 && offices.get(i - 1)[2].equals(r[2])) groups.set(groups.size() - 1, groups.get(groups.size() - 1) + "\n\n" + office);
            else groups.add(String.join("|", r[2], r[1], office));
        }
        assertTrue(groups.size() < offices.size()); // a district with two offices
        assertEquals(groups.size(), adapter.getItemCount());
        for (int i = 0; i < groups.size(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            assertEquals(groups.get(i), String.join("|", text(row, R.id.tvDistrict), text(row, R.id.tvCode), text(row, R.id.tvOffices)));
        }
    }

    @Test
    public void withNoServerOrNoOfficesTheScreensStayOpenWithoutProgress() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            point(closed.getLocalPort());
        }
        RTOCodeActivity code = Robolectric.setupActivity(RTOCodeActivity.class);
        RTOOfficeActivity office = Robolectric.setupActivity(RTOOfficeActivity.class);
        long end = System.currentTimeMillis() + 1500; // refused at once
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(code.isFinishing() || office.isFinishing());
        assertFalse(code.progressDialog.isShowing() || office.progressDialog.isShowing());
        assertEquals("ERROR", ShadowToast.getTextOfLatestToast());

        Path header = Files.createTempFile("rto", ".tsv");
        Files.write(header, Files.readAllLines(Paths.get("stubs/rto_offices.tsv")).subList(0, 1));
        server.stop(0);
        server = RtoOfficeServer.start(0, header);
        point(server.getAddress().getPort());
        RTOOfficeActivity none = Robolectric.setupActivity(RTOOfficeActivity.class);
        waitFor(() -> !none.progressDialog.isShowing());
        assertFalse(none.progressDialog.isShowing());
    }
}
