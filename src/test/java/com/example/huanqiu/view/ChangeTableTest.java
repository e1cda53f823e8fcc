/*
 * Robolectric tests drive ChangeTable through its tab views and read its list rows. The static
 * desk and both lists in Constants are reset before each test. rows() lays the table out before
 * reading the rows, and each test compares those rows with the list of the tab it expects to be
 * shown.
 */
package com.example.huanqiu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.huanqiu.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChangeTableTest {
    private ChangeTable table;

    @Before
    public void setUp() {
        // Constants fields are static and outlive each test, so they must be reset here.
        Constants.currentDesk = null;
        Constants.getBaccarat().clear();
        Collections.addAll(Constants.getBaccarat(), "B1", "B2");
        Constants.getDragonTiger().clear();
        Constants.getDragonTiger().add("D1");
        table = new ChangeTable(RuntimeEnvironment.getApplication());
    }

    private String rows() {
        // OR-ing the size with EXACTLY gives a 480-pixel exact MeasureSpec, the same value
        // makeMeasureSpec would return.
        table.measure(480 | View.MeasureSpec.EXACTLY, 480 | View.MeasureSpec.EXACTLY);
        // Without a layout pass the RecyclerView has no child rows to read.
        table.layout(0, 0, 480, 480);
        String rows = "";
        for (int i = 0; i < table.changerv.getChildCount(); i++) {
            rows += ((TextView) table.changerv.getChildAt(i)).getText() + " ";
        }
        return rows;
    }

    @Test
    public void showsBaccaratWithFirstTabSelected() {
        assertTrue(table.changBa.isSelected());
        assertEquals("B1 B2 ", rows());
    }

    @Test
    public void tabClickSwitchesListAndSelection() {
        table.changeDr.performClick();
        assertEquals("D1 ", rows());
        assertFalse(table.changeDr.isEnabled());
        table.changBa.performClick();
        assertEquals("B1 B2 ", rows());
        assertFalse(table.changeDr.isSelected());
        assertTrue(table.changeDr.isEnabled());
    }

    @Test
    public void setCurrentTypeSelectsTabAndLoadsItsList() {
        table.setCurrentType(2);
        assertTrue(table.changeDr.isSelected());
        assertEquals("D1 ", rows());
    }

    @Test
    public void reloadWaitsForDeskThenRunsWhenVisible() {
        table.setCurrentType(2);
        // A new table shows baccarat again, as the next assertion expects, even after the earlier
        // table was set to type 2.
        table = new ChangeTable(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(table);
        assertEquals("B1 B2 ", rows());
        Constants.getBaccarat().set(0, "B3");
        // With currentDesk still null, this reload leaves the shown rows at B1 and B2.
        table.ReloadData();
        assertEquals("B1 B2 ", rows());
        Constants.currentDesk = "B1";
        table.setVisibility(View.GONE);
        // Hiding and then showing the table makes the waiting reload run, so B3 appears.
        table.setVisibility(View.VISIBLE);
        assertEquals("B3 B2 ", rows());
    }
}
