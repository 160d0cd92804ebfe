/*
 * Second tutorial screen, built the same way as how1. The button lights the bulb and slides
 * forward to how3, while Back starts how1 with the left-pull animation.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class how2 extends Activity {
	ImageView i1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how2);
		Button play=(Button) findViewById(R.id.b);
		i1=(ImageView)findViewById(R.id.i1);
		// The bulb starts unlit in every new instance, including ones started by how3's Back.
		i1.setBackgroundResource(R.drawable.bulb_off);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i1.setBackgroundResource(R.drawable.bulb_on);
				Intent i=new Intent(how2.this,how3.class);
				startActivity(i);
				// This pair mirrors the one onBackPressed uses, so forward and backward moves
				// animate in opposite directions.
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			
				
			}
		});
	}
	@Override
	public void onBackPressed() {
		Intent i=new Intent(how2.this,how1.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

}
