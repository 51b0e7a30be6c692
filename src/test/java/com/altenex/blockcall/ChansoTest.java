/*
 * Exercises the Chanso screen in both modes chosen from the menu: tab and page syncing, adding a
 * number by hand or from a contact pick, and listing and deleting saved entries. Mode 1 (the call
 * button) stores name-to-number pairs in the Listnewnumber preferences, and mode 2 (the SMS
 * button) stores them in Listsmsnumber. In the pick test, Danhba serves the contacts authority, so
 * any contact query returns one fixed row. List and delete steps are driven through the most
 * recently shown dialog.
 */
package com.altenex.blockcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import call.sms.utility.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChansoTest {

    /** Opens Chanso the way the menu does, through the given menu button. */
    private Chanso moChanso(int nut) {
        Activity_chansodienthoai menu = Robolectric.buildActivity(Activity_chansodienthoai.class).setup().get();
        menu.findViewById(nut).performClick();
        // Chanso is built from the intent the click started, so it sees the mode the menu just
        // set; idle() then drains main-looper work queued during setup.
        Chanso chanso = Robolectric.buildActivity(Chanso.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chanso;
    }

    /**
     * Reads a TextView's current text as a String for comparison.
     */
    private static String chu(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabVaTrangDiCungNhau() {
        Chanso chanso = moChanso(R.id.chancuocgoi);
        ViewPager pager = (ViewPager) chanso.findViewById(R.id.mypager);
        // getItem creates new fragments on each call, so only their types are compared.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof Fragment1);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof Fragment2);
        assertEquals(2, chanso.getActionBar().getTabCount());
        assertEquals(chanso.getString(R.string.chansomoi), chanso.getActionBar().getTabAt(0).getText());

        // Selecting a tab must move the pager, and moving the pager must select the matching tab;
        // both directions are checked.
        chanso.getActionBar().selectTab(chanso.getActionBar().getTabAt(1));
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, chanso.getActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void nhapTayLuuVaoDanhSachCuaCheDo() {
        Chanso chanso = moChanso(R.id.chancuocgoi);
        assertEquals(chanso.getString(R.string.gtchancuocgoi), chu(chanso, R.id.tvloidan));
        assertEquals(R.drawable.phone, shadowOf(((ImageView) chanso.findViewById(R.id.imv)).getDrawable()).getCreatedFromResId());
        // The l1 group starts hidden and is revealed by a delayed step that the 500 ms looper
        // advance runs.
        assertEquals(View.INVISIBLE, chanso.findViewById(R.id.l1).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, chanso.findViewById(R.id.l1).getVisibility());

        // Spaces around the name and number are expected to be trimmed before saving, and both
        // input fields are expected to be cleared afterwards.
        nhap(chanso, " An ", " 0901234567 ");
        assertEquals("0901234567", chanso.getSharedPreferences("Listnewnumber", 0).getString("An", null));
        assertEquals("", chu(chanso, R.id.nhapten));
        assertEquals("", chu(chanso, R.id.nhapsodt));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("An"));

        chanso = moChanso(R.id.chantinnhan);
        assertEquals(chanso.getString(R.string.gtchansmsmoi), chu(chanso, R.id.tvloidan));
        assertEquals(R.drawable.sms, shadowOf(((ImageView) chanso.findViewById(R.id.imv)).getDrawable()).getCreatedFromResId());
        nhap(chanso, "Binh", "0907654321");
        assertEquals("0907654321", chanso.getSharedPreferences("Listsmsnumber", 0).getString("Binh", null));
        // The second mode must write only to its own file: the SMS entry must not appear in the
        // call list.
        assertFalse(chanso.getSharedPreferences("Listnewnumber", 0).contains("Binh"));
    }

    private static void nhap(Chanso chanso, String ten, String so) {
        ((EditText) chanso.findViewById(R.id.nhapten)).setText(ten);
        ((EditText) chanso.findViewById(R.id.nhapsodt)).setText(so);
        chanso.findViewById(R.id.nhap).performClick();
    }

    /** The contacts provider: any phone row asked for is Chi's. */
    public static class Danhba extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The _ID column echoes the last path segment of the queried uri, so a pick of .../7
            // yields a row with id 7; selection, arguments and sort order are ignored.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), "Chi", "0912345678"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void chonTuDanhBa() {
        // Attaching Danhba to the com.android.contacts authority routes the app's ContactsContract
        // queries to it.
        Robolectric.buildContentProvider(Danhba.class).create("com.android.contacts");
        for (int cheDo = 1; cheDo <= 2; cheDo++) {
            Chanso chanso = moChanso(cheDo == 1 ? R.id.chancuocgoi : R.id.chantinnhan);
            SharedPreferences pre = chanso.getSharedPreferences(cheDo == 1 ? "Listnewnumber" : "Listsmsnumber", 0);
            chanso.findViewById(R.id.themmoi).performClick();
            Intent chon = shadowOf(chanso).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, chon.getAction());
            assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, chon.getType());

            // A cancelled pick with null data must leave the mode's file empty; only the RESULT_OK
            // delivery that follows stores the contact's name and number.
            shadowOf(chanso).receiveResult(chon, Activity.RESULT_CANCELED, null);
            assertTrue(pre.getAll().isEmpty());
            shadowOf(chanso).receiveResult(chon, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
            assertEquals("0912345678", pre.getString("Chi", null));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Chi"));
        }
    }

    @Test
    public void danhSachVaXoaTheoCheDo() {
        // Both modes run the same checks against their own preferences file.
        kiemTraDanhSachVaXoa(R.id.chancuocgoi, "Listnewnumber");
        kiemTraDanhSachVaXoa(R.id.chantinnhan, "Listsmsnumber");
    }

    private void kiemTraDanhSachVaXoa(int nut, String tep) {
        Chanso chanso = moChanso(nut);
        // The hiendanhsach dialog is checked empty before the first entry is added; the entry is
        // then checked through the xemdanhsach dialog.
        assertEquals(0, moDanhSach(chanso, R.id.hiendanhsach).getCount());
        nhap(chanso, "An", "0901234567");

        // the list opened from the contacts page shows the same entries
        ListView list = moDanhSach(chanso, R.id.xemdanhsach);
        assertEquals(1, list.getCount());
        View dong = list.getAdapter().getView(0, null, list);
        assertEquals("An", ((TextView) dong.findViewById(R.id.tennguoi)).getText().toString());
        assertEquals("0901234567", ((TextView) dong.findViewById(R.id.sodienthoai)).getText().toString());

        // Long-pressing a row opens a Dialog_xoa that names the entry. xoa_ko keeps the entry and
        // xoa_co removes it from the mode's preferences, each with its own toast.
        Dialog xoa = nhanGiu(list, dong);
        assertTrue(((TextView) xoa.findViewById(R.id.hoilai)).getText().toString().contains("An"));
        xoa.findViewById(R.id.xoa_ko).performClick();
        assertTrue(chanso.getSharedPreferences(tep, 0).contains("An"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("chưa xóa An"));

        // The list is reopened so the second long press works on a fresh dialog and row.
        list = moDanhSach(chanso, R.id.hiendanhsach);
        nhanGiu(list, list.getAdapter().getView(0, null, list)).findViewById(R.id.xoa_co).performClick();
        assertFalse(chanso.getSharedPreferences(tep, 0).contains("An"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("đã xóa An"));
    }

    private static ListView moDanhSach(Chanso chanso, int nut) {
        chanso.findViewById(nut).performClick();
        // Each list button shows a dialog, and its ListView is found through the most recently
        // shown dialog.
        return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewsdtbc);
    }

    private static Dialog nhanGiu(ListView list, View dong) {
        // The long-click listener is called directly with position 0 and id 0; with a single saved
        // entry, position 0 is that entry.
        list.getOnItemLongClickListener().onItemLongClick(list, dong, 0, 0);
        Dialog xoa = ShadowDialog.getLatestDialog();
        assertTrue(xoa instanceof Dialog_xoa);
        return xoa;
    }
}
