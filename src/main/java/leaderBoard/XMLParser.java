package leaderBoard;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the server's answer, &lt;scores&gt;&lt;score name="" score="" country=""/&gt;...&lt;/scores&gt;,
 * into objScore and its row count Arrlen.
 */
public class XMLParser {

	public static int Arrlen = 0;
	public static Score[] objScore = new Score[0];

	public static void parse(InputStream in) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "UTF-8");
		ArrayList<Score> rows = new ArrayList<Score>();
		for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
			if (e == XmlPullParser.START_TAG && parser.getName().equals("score"))
				rows.add(new Score(parser.getAttributeValue(null, "name"),
						parser.getAttributeValue(null, "score"),
						parser.getAttributeValue(null, "country")));
		}
		objScore = rows.toArray(new Score[rows.size()]);
		Arrlen = objScore.length;
	}
}
