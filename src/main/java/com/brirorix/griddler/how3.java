/*
 * Third tutorial screen. Its button lights the bulb and slides forward to how4, and Back starts
 * how2 with the reverse animation, as in the earlier steps.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class how3 extends Activity {
	ImageView i1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how3);
		Button play=(Button) findViewById(R.id.b);
		i1=(ImageView)findViewById(R.id.i1);
		// Unlit on creation; only a click changes it, and nothing turns it off again.
		i1.setBackgroundResource(R.drawable.bulb_off);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i1.setBackgroundResource(R.drawable.bulb_on);
				Intent i=new Intent(how3.this,how4.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
				
			}
		});
	}
	@Override
	public void onBackPressed() {
		// Back launches how2 as a new activity instead of finishing this one.
		Intent i=new Intent(how3.this,how2.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

}
