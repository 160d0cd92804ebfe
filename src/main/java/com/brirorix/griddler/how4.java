/*
 * Last tutorial screen, offering two exits. Each button first lights its own bulb, then starts its
 * target. Play goes to game_modes with the forward slide, and menu goes to MenuActivity with the
 * backward slide. Back returns to how3.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class how4 extends Activity {
	/**
	 * i1 belongs to the play button and i2 to the menu button. Both are kept as fields so the
	 * click handlers can reach them.
	 */
	ImageView i1,i2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how4);
		Button play=(Button) findViewById(R.id.button);
		Button menu=(Button)findViewById(R.id.button2);
		i1=(ImageView)findViewById(R.id.i1);
		i1.setBackgroundResource(R.drawable.bulb_off);
		i2=(ImageView)findViewById(R.id.i2);
		i2.setBackgroundResource(R.drawable.bulb_off);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i1.setBackgroundResource(R.drawable.bulb_on);
				Intent i=new Intent(how4.this,game_modes.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
				
			}
		});
		menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i2.setBackgroundResource(R.drawable.bulb_on);
				Intent i=new Intent(how4.this,MenuActivity.class);
				startActivity(i);
				// Uses the left-pull pair, the same one onBackPressed uses, so going to the menu
				// looks like stepping back.
				overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);	

				
			}
		});
	}
	@Override
	public void onBackPressed() {
		// Relaunches how3 with startActivity rather than finishing, so this screen stays beneath
		// it in the task.
		Intent i=new Intent(how4.this,how3.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

}
