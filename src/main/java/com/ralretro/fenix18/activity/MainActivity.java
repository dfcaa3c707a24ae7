/*
 * Hosts a navigation drawer that swaps six section fragments into one frame. A drawer tap sets the
 * static pair selectedIndex and currentTag, then calls showFragment. showFragment checks the
 * matching menu item and sets the toolbar title from titleArray. If no fragment is already
 * attached under currentTag, it posts a fragment replacement to the main thread. Both static
 * fields must be set before showFragment runs, since it reads them then and again when the posted
 * task runs. The back key first closes the drawer, then returns to home, and only then leaves the
 * activity.
 */
package com.ralretro.fenix18.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.fragments.AboutUsFragment;
import com.ralretro.fenix18.fragments.ContactUsFragment;
import com.ralretro.fenix18.fragments.EventsFragment;
import com.ralretro.fenix18.fragments.HomeFragment;
import com.ralretro.fenix18.fragments.SponsorsFragment;
import com.ralretro.fenix18.fragments.TeamFragment;

public class MainActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private ImageView profileImage;
    /**
     * Created in onCreate on the main thread, so posted tasks run there after the current call
     * returns.
     */
    private Handler handler;
    // index to identify current nav menu item
    public static int selectedIndex = 0;
    // tags used to attach the fragments
    private static final String TAG_ABT = "aboutus";
    /**
     * Fragment tags used by showFragment's lookup. Each section needs a tag distinct from the
     * others and from "home".
     */
    private static final String TAG_EVENTS = "photos";
    private static final String TAG_TEAM = "movies";
    private static final String TAG_CONTACT = "notifications";
    private static final String TAG_SPONSORS = "settings";

    /**
     * Indexed by selectedIndex from 0 to 5, so the string array needs at least six titles in the
     * same order as the switch in showFragment.
     */
    private String[] titleArray;
    private TextView nameText;
    private TextView websiteText;
    private View headerView;



    /**
     * Static, like selectedIndex, so both keep their values across instances in the same process.
     */
    public static String currentTag = "home";

    @Override
    public void onBackPressed() {
        // Back steps in order. An open drawer is closed and nothing else happens. On any section
        // other than home, home is shown. Only on home does the default back run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        } else if (homeOnBack && selectedIndex != 0) {
            selectedIndex = 0;
            currentTag = "home";
            showFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set only here, so back from any other section always returns to home first.
     */
    private boolean homeOnBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        handler=new Handler();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The drawer header is child 0 of the NavigationView. The name, website and profile views
        // are looked up inside it.
        headerView = navigationView.getHeaderView(0);
        nameText = (TextView) headerView.findViewById(R.id.name);
        websiteText = (TextView) headerView.findViewById(R.id.website);
        profileImage = (ImageView) headerView.findViewById(R.id.img_profile);
        titleArray = getResources().getStringArray(R.array.nav_item_activity_titles);
        nameText.setText("Fenix'18");
        websiteText.setText("www.festival.example");
        // Each drawer id maps to an index and a tag. The index must match both the menu item's
        // position and the case in showFragment's switch. For example, nav_team gives 5,
        // getItem(5) and TeamFragment.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.nav_home:
                        selectedIndex = 0;
                        currentTag = "home";
                        break;
                    case R.id.nav_contact:
                        selectedIndex = 3;
                        currentTag = TAG_CONTACT;
                        break;
                    case R.id.nav_team:
                        selectedIndex = 5;
                        currentTag = TAG_TEAM;
                        break;
                    case R.id.nav_events:
                        selectedIndex = 2;
                        currentTag = TAG_EVENTS;
                        break;
                    case R.id.nav_about_us:
                        selectedIndex = 1;
                        currentTag = TAG_ABT;
                        break;
                    case R.id.nav_sponsors:
                        selectedIndex = 4;
                        currentTag = TAG_SPONSORS;
                        break;
                    // An unknown id sets index 0 but leaves currentTag as it was.
                    default:
                        selectedIndex = 0;
                        break;
                }
                // Whatever this toggle does, the following line leaves the tapped item checked.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                menuItem.setChecked(true);
                showFragment();
                return true;
            }
        });
        // Ties the toolbar's drawer icon to the drawer. Both overrides only call the superclass.
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public final void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public final void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Syncs the icon with the drawer's current open or closed state once the listener is
        // attached.
        actionBarDrawerToggle.syncState();
        // Only a fresh start shows home. After recreation the fragment manager restores the
        // attached fragment itself.
        if (savedInstanceState == null) {
            selectedIndex = 0;
            currentTag = "home";
            showFragment();
        }
    }

    /**
     * Must be called after selectedIndex and currentTag are set. The posted task reads
     * selectedIndex again when it runs, not at the moment of posting.
     */
    final void showFragment() {
        // selecting appropriate nav menu item
        navigationView.getMenu().getItem(selectedIndex).setChecked(true);

        // Throws if selectedIndex is outside titleArray.
        getSupportActionBar().setTitle(titleArray[selectedIndex]);

        // If a fragment already exists under currentTag, the method returns after
        // drawerLayout.closeDrawers(), and no new fragment is created.
        if (getSupportFragmentManager().findFragmentByTag(currentTag) != null) {
            drawerLayout.closeDrawers();
            return;
        }

        // Builds the fragment for selectedIndex. Any index outside 0 to 5 gets HomeFragment.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment;
                switch (selectedIndex) {
                    case 0:
                        fragment = new HomeFragment();
                        break;
                    case 1:
                        fragment = new AboutUsFragment();
                        break;
                    case 2:
                        fragment = new EventsFragment();
                        break;
                    case 3:
                        fragment = new ContactUsFragment();
                        break;
                    case 4:
                        fragment = new SponsorsFragment();
                        break;
                    case 5:
                        fragment = new TeamFragment();
                        break;
                    default:
                        fragment = new HomeFragment();
                        break;
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Nothing goes on the fragment back stack. Back navigation between sections is
                // handled in onBackPressed instead.
                fragmentTransaction.disallowAddToBackStack();
                fragmentTransaction.replace(R.id.frame, fragment, currentTag);
                // The task may run after the activity's state has been saved, and this commit does
                // not throw in that case.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        // Only the fragment swap is deferred. The drawer closes and the menu refreshes right away.
        handler.post(mPendingRunnable);
        drawerLayout.closeDrawers();
        // Makes the framework call onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items but returns true, so the (empty) options menu is still shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
