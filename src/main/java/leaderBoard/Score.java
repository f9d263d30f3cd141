package leaderBoard;

/**
 * One leaderboard row as the server sends it.
 */
public class Score {

	private String name, score, country;

	public Score(String name, String score, String country) {
		this.name = name;
		this.score = score;
		this.country = country;
	}

	public String GetName() {
		return name;
	}

	public String GetScore() {
		return score;
	}

	public String GetCountry() {
		return country;
	}
}
