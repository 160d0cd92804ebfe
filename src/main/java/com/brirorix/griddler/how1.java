/*
 * First of the tutorial screens. Pressing the button lights the bulb image and slides forward to
 * how2. Back starts MenuActivity with the reverse slide.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class how1 extends Activity {
	ImageView i1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how1);
		Button play=(Button) findViewById(R.id.b);
		i1=(ImageView)findViewById(R.id.i1);
		// Each new instance starts with the bulb unlit; the click handler switches it on just
		// before leaving.
		i1.setBackgroundResource(R.drawable.bulb_off);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i1.setBackgroundResource(R.drawable.bulb_on);
				Intent i=new Intent(how1.this,how2.class);
				startActivity(i);
				// Called after startActivity to replace the default transition: right-in, left-out
				// reads as moving forward.
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
				
			}
		});
	}
	@Override
	public void onBackPressed() {
		Intent i=new Intent(how1.this,MenuActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

}
