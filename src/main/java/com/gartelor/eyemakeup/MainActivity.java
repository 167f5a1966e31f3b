/*
 * Shows 57 bundled images in a three-column grid and opens the tapped one full-screen in
 * ShowImages, with a banner ad and, when one has loaded, an interstitial ad shown first. onCreate
 * starts both ad loads and builds the list and adapter. The adapter reports taps back through
 * onClick, which reads the image id from the same list. The interstitial field is shared between
 * the load callback and onClick: it is set when the ad arrives and cleared after the ad is
 * dismissed or fails to show.
 */
package com.gartelor.eyemakeup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements ItemClickListener {
    private static final int PICK_IMAGE_REQUEST = 234;
    private RecyclerView recyclerView;
    private ResimAdapter adapter;
    private List<Resim> resimler;
    /**
     * Null before loading finishes, after a load failure and after the ad has been used; onClick
     * shows an ad only when this is non-null.
     */
    InterstitialAd interstitial;
    Button button3;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialization runs asynchronously with an empty completion callback; the ad requests
        // below are issued right away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdView mAdView =findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest2 =new AdRequest.Builder().build();
        // This is the only interstitial load in the class. Taps that arrive before onAdLoaded, and
        // every tap after the ad is used or fails, open the viewer without an ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitial=interstitialAd;
                Log.i("FadeMove","onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("FadeMove",loadAdError.toString());
                interstitial=null;
            }
        });


        // Three columns: the 57 images below fill 19 full rows.
        gridLayoutManager = new GridLayoutManager(this,3);
        recyclerView = findViewById(R.id.recyclerView);
        // The list never changes after setup, so the RecyclerView can skip re-measuring itself on
        // adapter updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Order matters: onClick uses the tapped position as an index into this list, so position
        // 0 reads a1 and position 56 reads a57.
        resimler = new ArrayList<>();
        resimler.add(new Resim(R.drawable.a1));
        resimler.add(new Resim(R.drawable.a2));
        resimler.add(new Resim(R.drawable.a3));
        resimler.add(new Resim(R.drawable.a4));
        resimler.add(new Resim(R.drawable.a5));
        resimler.add(new Resim(R.drawable.a6));
        resimler.add(new Resim(R.drawable.a7));
        resimler.add(new Resim(R.drawable.a8));
        resimler.add(new Resim(R.drawable.a9));
        resimler.add(new Resim(R.drawable.a10));
        resimler.add(new Resim(R.drawable.a11));
        resimler.add(new Resim(R.drawable.a12));
        resimler.add(new Resim(R.drawable.a13));
        resimler.add(new Resim(R.drawable.a14));
        resimler.add(new Resim(R.drawable.a15));
        resimler.add(new Resim(R.drawable.a16));
        resimler.add(new Resim(R.drawable.a17));
        resimler.add(new Resim(R.drawable.a18));
        resimler.add(new Resim(R.drawable.a19));
        resimler.add(new Resim(R.drawable.a20));
        resimler.add(new Resim(R.drawable.a21));
        resimler.add(new Resim(R.drawable.a22));
        resimler.add(new Resim(R.drawable.a23));
        resimler.add(new Resim(R.drawable.a24));
        resimler.add(new Resim(R.drawable.a25));
        resimler.add(new Resim(R.drawable.a26));
        resimler.add(new Resim(R.drawable.a27));
        resimler.add(new Resim(R.drawable.a28));
        resimler.add(new Resim(R.drawable.a29));
        resimler.add(new Resim(R.drawable.a30));
        resimler.add(new Resim(R.drawable.a31));
        resimler.add(new Resim(R.drawable.a32));
        resimler.add(new Resim(R.drawable.a33));
        resimler.add(new Resim(R.drawable.a34));
        resimler.add(new Resim(R.drawable.a35));
        resimler.add(new Resim(R.drawable.a36));
        resimler.add(new Resim(R.drawable.a37));
        resimler.add(new Resim(R.drawable.a38));
        resimler.add(new Resim(R.drawable.a39));
        resimler.add(new Resim(R.drawable.a40));
        resimler.add(new Resim(R.drawable.a41));
        resimler.add(new Resim(R.drawable.a42));
        resimler.add(new Resim(R.drawable.a43));
        resimler.add(new Resim(R.drawable.a44));
        resimler.add(new Resim(R.drawable.a45));
        resimler.add(new Resim(R.drawable.a46));
        resimler.add(new Resim(R.drawable.a47));
        resimler.add(new Resim(R.drawable.a48));
        resimler.add(new Resim(R.drawable.a49));
        resimler.add(new Resim(R.drawable.a50));
        resimler.add(new Resim(R.drawable.a51));
        resimler.add(new Resim(R.drawable.a52));
        resimler.add(new Resim(R.drawable.a53));
        resimler.add(new Resim(R.drawable.a54));
        resimler.add(new Resim(R.drawable.a55));
        resimler.add(new Resim(R.drawable.a56));
        resimler.add(new Resim(R.drawable.a57));


        // The adapter gets the same list instance that onClick indexes, which keeps positions and
        // entries in step. setClickListener routes taps to this activity's onClick.
        adapter = new ResimAdapter(getApplicationContext(), resimler);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);





    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both entries open a store page through an ACTION_VIEW intent. The two checks are
        // independent, and every item, handled or not, still returns the superclass result.
        if(item.getItemId() == R.id.app_bar_diger){
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(browser);
        }

        if(item.getItemId() == R.id.oy){
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            startActivity(browser);
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view, int position) {
        // The intent is built first so that the ad callbacks and the no-ad branch launch the same
        // one; it is final so the anonymous callback can capture it.
        final Intent intent = new Intent(this, ShowImages.class);
        // Passes the drawable resource id, not the image itself, under the key that ShowImages
        // reads.
        intent.putExtra("imageResId", resimler.get(position).getImageResId());

        if (interstitial != null) {
            // Navigation happens in the callbacks rather than after show(), so the viewer opens
            // only once the ad closes. A failure to show also navigates, so the tap is not lost.
            // Both paths null the field so the spent ad is never shown again.
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitial = null;
                    startActivity(intent);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitial = null;
                    startActivity(intent);

                }
            });

            interstitial.show(MainActivity.this);

        }else{
            // No ad available: open the viewer straight away.
            startActivity(intent);

        }


    }}
