/*
 * Gson fills this flat holder from a live-score object: team names and banners, score, overs and
 * wickets per side, batsman, bowler, last six balls, session and test-match rates, plus
 * appversion, footer, banner and UpdateAdmob values. Every field is a String, so numbers arrive as
 * text, and any arithmetic needs the caller to parse them. The caller must also handle null for
 * keys the JSON omits. ScoreWrapper carries an instance of this class under the jsondata key.
 */
package app.cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveScoreData {

/**
 * Gson matches keys case-sensitively, so the mixed casing below (appversion, Diamondfooter,
 * TeamABanner, teamA) must match the JSON exactly; renaming a Java field is harmless, but editing
 * a SerializedName value changes which key is read.
 */
@SerializedName("appversion")
@Expose
public String appVersion;
@SerializedName("batsman")
@Expose
public String batsman;
@SerializedName("bowler")
@Expose
public String bowler;
@SerializedName("Diamondfooter")
@Expose
public String diamondFooter;
@SerializedName("Diamondfooterredirect")
@Expose
public String diamondFooterRedirect;
@SerializedName("Diamondfooterurl")
@Expose
public String diamondFooterUrl;
/**
 * Last6Balls is kept as one string; nothing here splits it into separate balls.
 */
@SerializedName("Last6Balls")
@Expose
public String last6Balls;
@SerializedName("matchtype")
@Expose
public String matchType;
@SerializedName("ns4")
@Expose
public String ns4;
@SerializedName("ns6")
@Expose
public String ns6;
@SerializedName("oversA")
@Expose
public String oversA;
@SerializedName("oversB")
@Expose
public String oversB;
@SerializedName("rateA")
@Expose
public String rateA;
@SerializedName("s4")
@Expose
public String s4;
@SerializedName("s6")
@Expose
public String s6;
@SerializedName("score")
@Expose
public String score;
@SerializedName("sessionA")
@Expose
public String sessionA;
@SerializedName("sessionB")
@Expose
public String sessionB;
@SerializedName("sessionOver")
@Expose
public String sessionOver;
@SerializedName("showbanner")
@Expose
public String showBanner;
@SerializedName("TeamABanner")
@Expose
public String teamABanner;
@SerializedName("teamA")
@Expose
public String teamA;
@SerializedName("teamB")
@Expose
public String teamB;
@SerializedName("TeamBBanner")
@Expose
public String teamBBanner;
@SerializedName("title")
@Expose
public String title;
/**
 * Test-match fields hold one name and two rates each for team A, team B and the draw, kept
 * separate from teamA, teamB and rateA.
 */
@SerializedName("TestTeamA")
@Expose
public String testTeamA;
@SerializedName("TestTeamARate1")
@Expose
public String testTeamARate1;
@SerializedName("TestTeamARate2")
@Expose
public String testTeamARate2;
@SerializedName("TestTeamB")
@Expose
public String testTeamB;
@SerializedName("TestTeamBRate1")
@Expose
public String testTeamBRate1;
@SerializedName("TestTeamBRate2")
@Expose
public String testTeamBRate2;
@SerializedName("Testdraw")
@Expose
public String testDraw;
@SerializedName("TestdrawRate1")
@Expose
public String testDrawRate1;
@SerializedName("TestdrawRate2")
@Expose
public String testDrawRate2;
    /**
     * A missing totalballs key leaves this null rather than zero, because the field is a String.
     */
    @SerializedName("totalballs")
    @Expose
    public String totalBalls;
@SerializedName("UpdateAdmob")
@Expose
public String updateAdmob;
@SerializedName("wicketA")
@Expose
public String wicketA;
@SerializedName("wicketB")
@Expose
public String wicketB;

    /**
     * The getters only return the fields and do no converting, trimming or defaulting, so a null
     * field comes back null.
     */
    public String getTestDrawRate2() {
        return testDrawRate2;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalBalls() {
        return totalBalls;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getAppVersion() {
    return appVersion;
}

public String getBatsman() {
    return batsman;
}

public String getBowler() {
    return bowler;
}

public String getDiamondFooter() {
    return diamondFooter;
}

public String getDiamondFooterRedirect() {
    return diamondFooterRedirect;
}

public String getDiamondFooterUrl() {
    return diamondFooterUrl;
}

public String getLast6Balls() {
    return last6Balls;
}

public String getMatchType() {
    return matchType;
}

public String getNs4() {
    return ns4;
}

public String getNs6() {
    return ns6;
}

public String getOversA() {
    return oversA;
}

public String getOversB() {
    return oversB;
}

public String getS4() {
    return s4;
}

public String getS6() {
    return s6;
}

public String getScore() {
    return score;
}

public String getTeamA() {
    return teamA;
}

public String getTeamABanner() {
    return teamABanner;
}

public String getTeamB() {
    return teamB;
}

public String getTeamBBanner() {
    return teamBBanner;
}

public String getTestTeamA() {
    return testTeamA;
}

public String getTestTeamARate1() {
    return testTeamARate1;
}

public String getTestTeamARate2() {
    return testTeamARate2;
}

public String getTestTeamB() {
    return testTeamB;
}

public String getTestTeamBRate1() {
    return testTeamBRate1;
}

public String getTestTeamBRate2() {
    return testTeamBRate2;
}

public String getTestDrawRate1() {
    return testDrawRate1;
}
}
