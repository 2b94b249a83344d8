/*
 * Shows a bundled HTML page and a label for a day-and-month pair, starting from the device date
 * and moving one day per button press. onCreate sets dan and mjesec, wires two click listeners
 * that step the pair using fixed month lengths and reload the page, then shows the first page and
 * requests an ad. onSaveInstanceState writes both fields so that onCreate can restore them when
 * the activity is recreated. The page path puts dan first, while the label puts mjesec first.
 */
package com.ixtevex.onthisday;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Calendar;

public class MainActivity extends Activity {
	/**
	 * Shared by both listeners and the saved state; mjesec runs 1 to 12 and dan runs 1 to that
	 * month's length in the tables below.
	 */
	private int dan,mjesec;
	
	/**
	 * These accessors read and assign the fields directly with no range check; a mjesec outside 1
	 * to 12 reaches the default branches, where only dan changes.
	 */
	public int getState() 
	{
	    return dan;
	}

	public void setState(int s) 
	{
	    dan = s;
	}
	public int getState2() 
	{
	    return mjesec;
	}

	public void setState2(int s) 
	{
	    mjesec = s;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
                
    // Get a reference to the WebView.
    final WebView myWebView = findViewById(R.id.webView1);
    
    // Enable JavaScript for the WebView.
    myWebView.getSettings().setJavaScriptEnabled(true);
    
    final TextView text=findViewById(R.id.textView1);
    
	Calendar c =Calendar.getInstance();
    
	// dan and mjesec are read from the device clock here, or from the saved state after a restart.
	// After this, the two buttons move them one day at a time, and no year is tracked.
	dan=c.get(Calendar.DAY_OF_MONTH);
	mjesec=c.get(Calendar.MONTH);//jer pocinje od 0
	mjesec++;//Jer pocinje od 0;
	// The clock values are read first and then overwritten here, so a restored pair takes
	// precedence over today's date.
	if(savedInstanceState!=null){
		dan=savedInstanceState.getInt("dan");
		mjesec=savedInstanceState.getInt("mjesec");
	}
	
    Button btSutra=findViewById(R.id.btSutra);
    Button btJucer=findViewById(R.id.btJucer);
    
    btSutra.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        	// Increment first, then compare against the month's length; for example dan 31, mjesec
        	// 1 becomes 32, which exceeds 31, giving 1 and 2.
        	dan++;
        	switch(mjesec){
        		case(1):{	
        			if(dan>31){
        			dan=1;
        			mjesec=2;
        			}
        			break;
        		}
        		// The limit is 29 here, so 29.2 is reachable and the next press gives 1.3.
        		case(2):{
        			if(dan>29){
            			dan=1;
            			mjesec=3;
            			}
        			break;
        		}
        		case(3):{	
        			if(dan>31){
        			dan=1;
        			mjesec=4;
        			}
        			break;
        		}
        		case(4):{	
        			if(dan>30){
        			dan=1;
        			mjesec=5;
        			}
        			break;
        		}
        		case(5):{	
        			if(dan>31){
        			dan=1;
        			mjesec=6;
        			}
        			break;
        		}
        		case(6):{	
        			if(dan>30){
        			dan=1;
        			mjesec=7;
        			}
        			break;
        		}
        		case(7):{	
        			if(dan>31){
        			dan=1;
        			mjesec=8;
        			}
        			break;
        		}
        		case(8):{	
        			if(dan>31){
        			dan=1;
        			mjesec=9;
        			}
        			break;
        		}
        		case(9):{	
        			if(dan>30){
        			dan=1;
        			mjesec=10;
        			}
        			break;
        		}
        		case(10):{	
        			if(dan>31){
        			dan=1;
        			mjesec=11;
        			}
        			break;
        		}
        		case(11):{	
        			if(dan>30){
        			dan=1;
        			mjesec=12;
        			}
        			break;
        		}
        		// December wraps to January, so stepping forward can continue without end.
        		case(12):{	
        			if(dan>31){
        			dan=1;
        			mjesec=1;
        			}
        			break;
        		}
        		default:
        			break;
        	
        	}
	        myWebView.loadUrl("file:///android_asset/sve/"+Integer.toString(dan)+"_"+Integer.toString(mjesec)+".html");
	    	text.setText(Integer.toString(mjesec)+"."+Integer.toString(dan)); 
        	}
	        
          
    }); 
    
    btJucer.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        	// Decrement first; the month changes only when dan reaches 0, and dan then becomes the
        	// last day of the previous month.
        	dan--;
        	if(dan==0){
        	switch(mjesec){
	        	case(1):{	
	        			mjesec=12;
	        			dan=31;
	        			break;
	        		}
	        		case(2):{
	        			mjesec=1;
	        			dan=31;
	        			break;
	        		}
	        		// Stepping back from 1.3 gives 29.2, which matches the forward limit for
	        		// mjesec 2.
	        		case(3):{
	        			mjesec=2;
	        			dan=29;
	        			break;
	        		}
	        		case(4):{	
	        			mjesec=3;
	        			dan=31;
	        			break;
	        		}
	        		case(5):{	
	        			mjesec=4;
	        			dan=30;
	        			break;
	        		}
	        		case(6):{	
	        			mjesec=5;
	        			dan=31;
	        			break;
	        		}
	        		case(7):{	
	        			mjesec=6;
	        			dan=30;
	        			break;
	        		}
	        		case(8):{	
	        			mjesec=7;
	        			dan=31;
	        			break;
	        		}
	        		case(9):{	
	        			mjesec=8;
	        			dan=31;
	        			break;
	        		}
	        		case(10):{	
	        			mjesec=9;
	        			dan=30;
	        			break;
	        		}
	        		case(11):{	
	        			mjesec=10;
	        			dan=31;
	        			break;
	        		}
	        		// Stepping back from 1.12 gives 30.11.
	        		case(12):{	
	        			mjesec=11;
	        			dan=30;
	        			break;
	        		}
	        		default:
	        			break;
			}
			}
	        myWebView.loadUrl("file:///android_asset/sve/"+Integer.toString(dan)+"_"+Integer.toString(mjesec)+".html");
	    	text.setText(Integer.toString(mjesec)+"."+Integer.toString(dan)); 
	        	}
    	 
    });             
    

    // The initial pair is shown once here, before any button press, using the same path and label
    // format as the listeners.
    myWebView.loadUrl("file:///android_asset/sve/"+Integer.toString(dan)+"_"+Integer.toString(mjesec)+".html"); //prikaz
	text.setText(Integer.toString(mjesec)+"."+Integer.toString(dan)); //Prikaz datuma
	//Admob reklama
	AdView adView = this.findViewById(R.id.adView);
    // The ad is requested only after the page and label are set up.
    adView.loadAd(new AdRequest());
}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	// The keys written here must match the ones read in onCreate, or the restore falls back to the
	// values getInt returns for missing keys.
	super.onSaveInstanceState(outState);
	outState.putInt("dan", dan);
	outState.putInt("mjesec", mjesec);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.activity_main, menu);
	// Returning true makes the inflated menu visible.
	return true;
	}

}
