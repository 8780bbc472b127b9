/*
 * Drives the patient-materials screen as the logged-in doctor. It opens the screen for a patient
 * id and waits for both list fragments to have views. It then waits for their row counts and the
 * materials page state, and follows a past case into its detail screen. Each test restarts the
 * server, so the rows come from its initial data.
 */
package com.lannofen.wann.xumutangservices.consult;

import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER_ID;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.mvvm.base.BaseModelListFragment;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaodanDetailActivity;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.IllnessMaterialListFragment;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.IllnessMaterialsActivity;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.PastCasesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The patient's materials and past cases (the mvvm part). */
@RunWith(RobolectricTestRunner.class)
public class IllnessMaterialsTest {

    @After
    public void tearDown() {
        ConsultApi.closeAll();
    }

    @Before
    public void setUp() {
        // Order matters: earlier screens are closed, then the server restarts, then the login runs
        // against the fresh server.
        ConsultApi.fresh();
        TestHost.restartServer();
        TestHost.loginAs(DOCTOR);
    }

    private static IllnessMaterialsActivity open(String bingrenId) {
        // The "bingrenId" extra selects whose materials and past cases are loaded.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), IllnessMaterialsActivity.class).putExtra("bingrenId", bingrenId);
        return ConsultApi.open(IllnessMaterialsActivity.class, i);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(IllnessMaterialsActivity a, Class<F> cls) {
        // Waits until a matching fragment has its view, because getRecyclerView() and the row
        // counts need the inflated layout.
        TestHost.waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        return null;
    }

    private static int rows(BaseModelListFragment<?, ?> f) {
        RecyclerView.Adapter<?> adapter = f.getRecyclerView().getAdapter();
        // Before the fragment sets an adapter, the list counts as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void materialsAndPastCasesLoad() {
        IllnessMaterialsActivity a = open(FARMER_ID);
        IllnessMaterialListFragment materials = fragment(a, IllnessMaterialListFragment.class);
        PastCasesFragment past = fragment(a, PastCasesFragment.class);
        // Waits for two rows together with page state "4", the state this load reports once it has
        // rows; the row count alone could be read before the state settles.
        TestHost.waitFor("the materials", () -> rows(materials) == 2 && "4".equals(materials.getPageState()));
        TestHost.waitFor("the past cases", () -> rows(past) == 2);

        // a past case opens its record; a doctor's is a treatment record (newest first)
        RecyclerView list = past.getRecyclerView();
        // A view holder exists only after layout, so clicking row 0 earlier would dereference
        // null.
        TestHost.waitFor("laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhenliaodanDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is the newest record, the doctor's, so its id is the one passed on.
        assertEquals("9002", next.getStringExtra("info_id"));
        // ...which opens with its content and drugs
        ZhenliaodanDetailActivity detail = ConsultApi.open(ZhenliaodanDetailActivity.class, next);
        TextView disease = detail.findViewById(R.id.guidance_tv_zixunshijian);
        TestHost.waitFor("the past case", () -> "仔猪腹泻".equals(disease.getText().toString()));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void patientWithoutMaterialsShowsEmpty() {
        // "2003" is a patient id outside the shared constants; the test relies on it having no
        // materials.
        IllnessMaterialsActivity a = open("2003");
        IllnessMaterialListFragment materials = fragment(a, IllnessMaterialListFragment.class);
        // With no rows the fragment reaches page state "5", and the adapter must stay empty.
        TestHost.waitFor("the empty state", () -> "5".equals(materials.getPageState()));
        assertEquals(0, rows(materials));
    }
}
