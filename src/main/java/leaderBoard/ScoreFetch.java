/*
 * Fetches the day, month and year leaderboards into three lists on one background thread, and
 * submits the player's score on another. Each fetch calls ScoreGet, then rebuilds its list from
 * XMLParser's rows while holding the ScoreFetch.class lock that ScoreDisplay also takes while
 * drawing. submitdailoge asks for a name and hands it to threadSubmit, which cleans it in
 * submitProcess and sends it with GamePlay.score through ScoreSubmission.
 */
package leaderBoard;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ci.dotnavigator.GameCanvas;
import ci.dotnavigator.GamePlay;
import ci.dotnavigator.R;

import java.util.ArrayList;

import utility.Defaultdata;

public class ScoreFetch{

static 	ScoreGet scoregetObj=new ScoreGet();
public static Thread fetchThread;
/**
 * Flat triples of name, score and country per row. Each fetch empties its list before it
 * refills it.
 */
public static ArrayList<String> list1=new ArrayList<String>(); // 1


/**
 * Month rows in the same triple layout; with three rows it holds nine strings.
 */
public static ArrayList<String> list2=new ArrayList<String>(); // 2


public static ArrayList<String> list3=new ArrayList<String>(); //3

public static void Score_Thread()
{
try{		
	 // The three fetches run one after another, day then month then year; fetchThread keeps only
	 // the latest thread started.
	 fetchThread=new Thread(new Runnable()
	{
		public void run()
		{	
			synchronized(this)
			{	
			Process1("day");			
			System.out.println("day processed");
			
	    	Process2("month");
	    	System.out.println("week processed");
	    	Process3("year");
	    	System.out.println("month processed");
			}
	    	
		}
	});
	fetchThread.start();
}catch(Exception e)
{}	
}
	
// FETCH DAYS DETAILS FROM THE SERVER
private static void Process1(String day)
{
	// The server call happens before the lock is taken, so drawing waits only while the list is
	// rebuilt.
	scoregetObj.getScore(day,Defaultdata.pid_game,Defaultdata.score_row);
	synchronized(ScoreFetch.class){
	list1.clear();
	// Row i becomes indices 3i, 3i+1 and 3i+2, which ScoreDisplay reads back with the same
	// offsets.
	for(int i=0;i<XMLParser.Arrlen;i++)
{
	list1.add(XMLParser.objScore[i].GetName()); //get record from xml array at index i and Get Functiion It Store Name ,Score And Country
	list1.add(XMLParser.objScore[i].GetScore());
	list1.add(XMLParser.objScore[i].GetCountry());
}
	}
	
	
}

// FETCHING THIS MONTH DATA
private static void Process2(String month)
{
	scoregetObj.getScore(month,Defaultdata.pid_game,Defaultdata.score_row);
	synchronized(ScoreFetch.class){
	list2.clear();
	for(int i=0;i<XMLParser.Arrlen;i++)
	{ 
		list2.add(XMLParser.objScore[i].GetName());
		list2.add(XMLParser.objScore[i].GetScore());
		list2.add(XMLParser.objScore[i].GetCountry());
	} 
	}

		
	
}

// FETCHING THIS YEAR DATA
private static void Process3(String year)
{
scoregetObj.getScore(year,Defaultdata.pid_game,Defaultdata.score_row);
synchronized(ScoreFetch.class){
list3.clear();
for(int i=0;i<XMLParser.Arrlen;i++)
	{
	list3.add(XMLParser.objScore[i].GetName());
	list3.add(XMLParser.objScore[i].GetScore());
	list3.add(XMLParser.objScore[i].GetCountry());
	} 
}
	
}

public 
//INPUT NAME DAILOG BOX
static void submitdailoge()
{
  final Dialog dialog  = new Dialog(GameCanvas.newcontext);
  dialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_orange_light);
  // requestWindowFeature must come before setContentView, or Android throws.
  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  dialog.setContentView(R.layout.custom_enter_name);
  Button click=dialog.findViewById(R.id.submitButton);
  final EditText name=dialog.findViewById(R.id.enterName);
  TextView score=dialog.findViewById(R.id.score);
  score.setText(""+GamePlay.score);
  click.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          String username=name.getText().toString();
          ScoreFetch.threadSubmit(username);
          dialog.dismiss();
            }
        });
     dialog.show();        
}
public static void threadSubmit(final String name)
{	
	try{		
		 // Sending runs off the calling thread, so the click handler returns at once.
		 new Thread(new Runnable()
		{
			@Override
			public void run(){
				synchronized(this)
				{	
				submitProcess(name);				
				}				    	
			}
		}).start();
	}catch(Exception e){System.out.println(e);}	
}
public static void submitProcess(String usrName)
{
	int pid=Integer.parseInt(Defaultdata.pid_game);
	// "  Jo Ann Smith Jr " trims to 15 characters, is cut to "Jo Ann Smi" and sent as
	// "Jo_Ann_Smi"; a blank name is sent as NA.
	String s=usrName.trim();
	if(s.length()==0)
		s="NA";
	if(s.length()>10)
	s=s.substring(0, 10);
	
	s=s.replace(" ", "_");
	ScoreSubmission scoresubObj=new ScoreSubmission();
	// GamePlay.score is read when this line runs, not when the dialog opened.
	scoresubObj.submitScore(s,pid,GamePlay.score);
}
}
