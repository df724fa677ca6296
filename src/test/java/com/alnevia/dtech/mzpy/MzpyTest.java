/*
 * Robolectric tests for the evaluation screens. A member fills in the four-question form for a
 * branch-mate once, a leader reads the totals, per-question counts and voters, and ResultGrader
 * turns four answers into a grade. Control passes between the list, form, results, details and
 * voter screens through started activities, and each test follows them with next. The answers
 * themselves are checked in the server's evaluationAnswers table.
 */
package com.alnevia.dtech.mzpy;

import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Democratic evaluation: evaluate a branch-mate once, then read the results down to who answered what. */
@RunWith(RobolectricTestRunner.class)
public class MzpyTest extends ServerTestBase {

    private static String rowText(MZPYMainActivity list, int position, int id) {
        // Builds a new row from the list adapter, so the text reflects the adapter's current data.
        return ((TextView) list.adapter.getView(position, null, list.mListview).findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberIsEvaluatedOnceWithAllFourAnswersAndTheGrade() {
        logIn("zhangsan", "123456");
        MZPYMainActivity list = Robolectric.buildActivity(MZPYMainActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 1);
        assertEquals("李四", rowText(list, 0, R.id.user_name));
        assertEquals(list.getString(R.string.no_comment), rowText(list, 0, R.id.issubmit));

        // Position 1 is the first row on the refreshable list.
        list.mListview.getRefreshableView().performItemClick(null, 1, 1);
        MZPYActionActivity form = next(list, MZPYActionActivity.class);
        ((RadioGroup) form.findViewById(R.id.pay)).check(R.id.btn_a);
        form.findViewById(R.id.report).performClick();
        // With only the pay group checked, report shows the mzpy_is_null toast and the form stays
        // open.
        assertEquals(form.getString(R.string.mzpy_is_null), ShadowToast.getTextOfLatestToast());

        ((RadioGroup) form.findViewById(R.id.activities)).check(R.id.btn_b);
        ((RadioGroup) form.findViewById(R.id.work)).check(R.id.btn_a);
        ((RadioGroup) form.findViewById(R.id.effect)).check(R.id.btn_d);
        // report() is called directly rather than through a click. The stored answers list the
        // four groups in the order pay, activities, work, effect, with the grade appended last.
        form.report();
        Waits.until(form::isFinishing);
        JsonObject given = server.find("evaluationAnswers", "voterId", "u1");
        assertEquals("u2", given.get("userId").getAsString());
        // One D among the answers grades C.
        assertEquals("A,B,A,D,C", given.get("answers").getAsString());

        // Back on the list, the member shows as evaluated and no longer opens the form.
        list.loadData(true);
        Waits.until(() -> rowText(list, 0, R.id.issubmit).equals(list.getString(R.string.already_comment)));
        list.mListview.getRefreshableView().performItemClick(null, 1, 1);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aLeaderReadsTheResultsDownToWhoGaveAnAnswer() {
        // The leader flag is set on the stored user before logging in.
        server.find("users", "userId", "u1").addProperty("isleader", 1);
        logIn("zhangsan", "123456");
        MZPYMainActivity main = Robolectric.buildActivity(MZPYMainActivity.class).setup().get();
        main.findViewById(R.id.gotu_explain).performClick();
        WebViewShowActivity rules = next(main, WebViewShowActivity.class);
        // The explain button opens WebViewShowActivity with the rules page passed as the "url"
        // extra.
        assertEquals("http://203.0.113.10:8080/djgl/stastic/EvaluationRule.html", AppUtils.getExtra("url", String.class, rules.getIntent()));
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.gotu_resut).performClick();
        MZPYResultActivity results = next(main, MZPYResultActivity.class);
        Waits.until(() -> results.adapter.getCount() == 2);
        TextView sumA = results.adapter.getView(0, null, results.listView).findViewById(R.id.user_a);
        // Row 0's user_a text is pagenumber_a formatted with 3.
        assertEquals(results.getString(R.string.pagenumber_a, 3), sumA.getText().toString());

        results.listView.getRefreshableView().performItemClick(null, 1, 1);
        MZPYDetailsActivity details = next(results, MZPYDetailsActivity.class);
        TextView payA = details.findViewById(R.id.pay_a);
        Waits.until(() -> payA.getText().toString().equals(details.getString(R.string.pagenumber_a, "1")));
        TextView payB = details.findViewById(R.id.pay_b);
        // pay_b gets no click listener, while pay_a opens the list of voters who gave that answer,
        // here a single voter.
        assertFalse(payB.hasOnClickListeners());

        payA.performClick();
        MZPYUserListActivity voters = next(details, MZPYUserListActivity.class);
        Waits.until(() -> voters.adapter.getCount() == 1);
        TextView name = voters.adapter.getView(0, null, voters.listView).findViewById(R.id.user_name);
        assertEquals("李四", name.getText().toString());
    }

    @Test
    public void theGradeFallsWithEachDAndIsAOnlyForFourAs() {
        // Worked cases: two Ds give D, one D among As gives C, four As give A, and one C among As
        // gives B.
        assertEquals("D", ResultGrader.grade("D", "A", "A", "D"));
        assertEquals("C", ResultGrader.grade("A", "A", "A", "D"));
        assertEquals("A", ResultGrader.grade("A", "A", "A", "A"));
        assertEquals("B", ResultGrader.grade("A", "A", "C", "A"));
    }
}
