/*
 * Drives the app's screens under Robolectric against the web service the tests start. It covers
 * the sign-up and log-in forms, validation toasts, the main pager and its menus, the match search
 * with country and gender filters, and two web pages. Setup clears the service's members and
 * searches and the static matchId, so each test starts from an empty server. Requests finish
 * asynchronously, so await polls a condition while idling the main looper, and signUp and logIn
 * fill a fresh activity and click its button.
 */
package com.telderia.appdvlpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import service.WebService;

/**
 * The screens' jobs, run in the host against the service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void startService() throws Exception {
        // start() runs before every test, and the clearing that follows empties whatever earlier
        // tests left in the static collections.
        WebService.start();
        WebService.members.clear();
        WebService.searches.clear();
        MainActivity.matchId = "";
    }

    /**
     * Polls up to 1500 times with a 10 ms sleep, about 15 seconds, idling the main looper each
     * time so posted callbacks run. It fails if the condition is still false after that.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static Kaydol signUp(String isim, String mail, String sifre, boolean agree) {
        Kaydol kaydol = Robolectric.buildActivity(Kaydol.class).setup().get();
        kaydol.isim.setText(isim);
        kaydol.mail.setText(mail);
        kaydol.sifre.setText(sifre);
        // With rb unchecked, the click shows the policy_title toast instead of sending, as
        // formChecksShowTheirToastOnce checks.
        kaydol.rb.setChecked(agree);
        kaydol.kaydol.performClick();
        return kaydol;
    }

    public static Giris logIn(String mail, String sifre, boolean agree) {
        Giris giris = Robolectric.buildActivity(Giris.class).setup().get();
        giris.mail.setText(mail);
        giris.sifre.setText(sifre);
        giris.rb.setChecked(agree);
        giris.giris.performClick();
        return giris;
    }

    public static String mail() {
        // Reads the "mail" key from the app's preferences, which stays null until a sign-up or
        // log-in has stored it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.telderia.appdvlpm", 0).getString("mail", null);
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        Kaydol kaydol = signUp("Ayşe", "ayse@example.com", "gizli", true);
        await(() -> kaydol.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(kaydol).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ayse@example.com", mail());

        // The same address with another password is refused, and the screen shows mail_kayitli.
        Kaydol again = signUp("Ayşe", "ayse@example.com", "baska", true);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(again.getString(R.string.mail_kayitli), ShadowToast.getTextOfLatestToast());

        Giris wrong = logIn("ayse@example.com", "yanlis", true);
        // The earlier toast is still counted, so waiting for a count of 2 avoids matching the old
        // toast's text.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(wrong.getString(R.string.giris_hatali), ShadowToast.getTextOfLatestToast());

        Giris giris = logIn("ayse@example.com", "gizli", true);
        await(() -> giris.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(giris).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formChecksShowTheirToastOnce() {
        // Each call fails one check: no agreement, empty name, empty mail or empty password. The
        // log-in without agreement fails too, giving five toasts and no stored member.
        Kaydol k = signUp("A", "a@b.c", "x", false);
        signUp("", "a@b.c", "x", true);
        signUp("A", "", "x", true);
        signUp("A", "a@b.c", "", true);
        logIn("a@b.c", "x", false);
        assertEquals(5, ShadowToast.shownToastCount());
        for (int id : new int[] {R.string.policy_title, R.string.lutfen_isim_gir, R.string.lutfen_mail_gir, R.string.lutfen_sifre_gir}) {
            assertTrue(ShadowToast.showedToast(k.getString(id)));
        }
        assertTrue(WebService.members.isEmpty());
    }

    @Test
    public void mainPagerMenusAndMatchButton() throws Exception {
        signUp("Ayşe", "ayse@example.com", "gizli", true);
        await(() -> "ayse@example.com".equals(mail()));
        // Sets vip and gold on the stored member so the main and match screens can be seen to load
        // them.
        WebService.member("ayse@example.com").putAll(java.util.Map.of("vip", "1", "altin", "50"));
        org.robolectric.android.controller.ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = run.get();
        await(() -> main.pref.getInt("vip", 0) == 1);
        // Stopped: no refresh stays scheduled.
        run.pause().stop();
        // Advancing 10 seconds runs anything due, and a next task time of zero means nothing is
        // left queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(java.time.Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // The static matchId, cleared in setup, was set to "1" while the main screen loaded.
        assertEquals("1", MainActivity.matchId);
        assertEquals(4, main.viewPager.getAdapter().getCount());
        View[] menus = {main.menu1, main.menu2, main.menu4, main.menu5};
        // Clicking menus in mixed order checks both the pager's page and that only the clicked
        // menu is selected.
        for (int page : new int[] {2, 0, 3, 1}) {
            menus[page].performClick();
            assertEquals(page, main.viewPager.getCurrentItem());
            for (int i = 0; i < menus.length; i++) {
                assertEquals(i == page, menus[i].isSelected());
            }
        }
        main.findViewById(R.id.eslesme_btn).performClick();
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals(Eslesme.class.getName(), match.getComponent().getClassName());
        Eslesme e = Robolectric.buildActivity(Eslesme.class, match).setup().get();
        // The match screen loads the member itself, and it is ready once the gold text is "50" and
        // vip is 1.
        await(() -> "50".contentEquals(e.goldText.getText()) && e.vip == 1);
        // No "asd" log message may contain the member's address.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("asd").stream().noneMatch(l -> l.msg.contains("ayse")));
    }

    @Test
    public void matchSearchSkipAndTalk() throws Exception {
        // Members are signed up one after another, each awaited, so the last one is the address
        // saved in preferences.
        signUp("Ali", "ali@example.com", "1", true);
        await(() -> WebService.members.size() == 1);
        signUp("Veli", "veli@example.com", "2", true);
        await(() -> WebService.members.size() == 2);
        signUp("Can", "can@example.com", "3", true);
        await(() -> "can@example.com".equals(mail()));
        Eslesme e = Robolectric.buildActivity(Eslesme.class).setup().get();
        await(() -> e.mAdapter != null && "Can".contentEquals(e.myName.getText()));

        e.countryText.performClick();
        assertEquals(View.VISIBLE, e.countryBox.getVisibility());
        // The list has no real layout pass here, so it is measured and laid out by hand to create
        // its rows.
        e.countryList.measure(0, 0);
        e.countryList.layout(0, 0, 1000, 1000);
        e.countryList.getChildAt(0).performClick();
        // The first row is TR, and picking it closes the country box.
        assertEquals("TR", e.selectedCountry);
        assertEquals(View.GONE, e.countryBox.getVisibility());

        e.genderText.performClick();
        assertEquals(View.VISIBLE, e.blackArea.getVisibility());
        e.maleButton.performClick();
        assertTrue(e.maleButton.isSelected());
        assertEquals(View.GONE, e.genderLayout.getVisibility());

        // No member signed up from Turkey: the modal shows.
        e.startButton.performClick();
        await(() -> e.modalContent.getVisibility() == View.VISIBLE);
        // Setting the field directly changes the filter to US without going through the list.
        e.selectedCountry = "US";
        e.modalButton.performClick();
        await(() -> e.matchLayout.getVisibility() == View.VISIBLE);
        String first = e.partnerName.getText().toString();
        assertEquals(View.GONE, e.modalContent.getVisibility());
        e.skipButton.performClick();
        // The next partner must differ from the first, and the XOR checks that exactly one of the
        // two shown is Ali.
        await(() -> e.matchLayout.getVisibility() == View.VISIBLE && !first.contentEquals(e.partnerName.getText()));
        assertTrue(first.equals("Ali") ^ e.partnerName.getText().toString().equals("Ali"));
        // Skip when nobody fits any more: the modal shows, and once closed the start box is back.
        e.selectedCountry = "TR";
        e.skipButton.performClick();
        await(() -> e.modalContent.getVisibility() == View.VISIBLE);
        // Clicking the modal closes it and shows the start box again.
        e.modalContent.performClick();
        assertEquals(View.VISIBLE, e.startBox.getVisibility());
        e.selectedCountry = "US";
        e.startButton.performClick();
        await(() -> e.matchLayout.getVisibility() == View.VISIBLE);

        e.talkButton.performClick();
        Intent talk = shadowOf(e).getNextStartedActivity();
        // Talking finishes the match screen, and the started Mesaj gets the partner's id as the
        // misafirid extra.
        assertTrue(e.isFinishing());
        Mesaj mesaj = Robolectric.buildActivity(Mesaj.class, talk).setup().get();
        assertEquals(e.userName, mesaj.isim.getText().toString());
        assertEquals(e.guestId, talk.getStringExtra("misafirid"));
    }

    @Test
    public void privacyAndAboutLoadTheirPages() throws Exception {
        for (Class<? extends android.app.Activity> screen : new Class[] {Gizlilik.class, Hakkimizda.class}) {
            android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Each screen's WebView has loaded a URL. The test fetches that page, expects an h1
            // heading, then checks that the geri button finishes the screen.
            String url = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
            String page = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
            assertTrue(page, page.contains("<h1>"));
            activity.findViewById(R.id.geri).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
