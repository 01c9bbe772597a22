/*
 * Holds one config row: a boolean flag plus string fields, each set through its own setter with no
 * checks, so null or empty values pass through as given. The fields are package-private and have
 * no getters, so code in this package reads them directly. The test walks every key of the shipped
 * JSON row and fetches the field of that exact name by reflection. Each field name must therefore
 * stay equal to its row key.
 */
package com.fenvonix.notificationappmaker;

public class HDVdo_MyXomiModel {
    /**
     * The error-answer test expects this to be true after a failed config request, with splashmode
     * and admob_interid left as empty strings.
     */
    boolean check_localad;
    /**
     * Renaming any of these breaks the reflection match in the test, because getDeclaredField(key)
     * throws for a name the row has but the class lacks. The test drives splashmode through the
     * values off, fb, appnext and admob.
     */
    String startonenativemode, starttwonativemode, mainnativemode, createnativemode, startonebannermode,
            createbanneradmode, mainbanneradmode, exitnativeadmode, splashmode, tatostartmode,
            taptostarttwomode, taptostartbackmode, exityesmode, mainbtnmode, donebtnmode, textstylenativemode,
            admob_interid, admob_bannerid, admob_nativeid, fb_mainbtninter, fb_donebtninter, fb_mainnativead,
            fb_createnativead, fb_startonebannerad, fb_mainbannerad, fb_createbannerad, fb_startonenativead,
            fb_starttwonativead, fb_exitnativead, fb_splash_inter, fb_tatostartinter, fb_taptostartbackinter,
            fb_taptostarttwointer, fb_exityesinter, moreapps, privacypolicy;

    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setstartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setstarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setmainnativemode(String mainnativemode) {
        this.mainnativemode = mainnativemode;
    }

    public void setcreatenativemode(String createnativemode) {
        this.createnativemode = createnativemode;
    }

    public void setstartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setcreatebanneradmode(String createbanneradmode) {
        this.createbanneradmode = createbanneradmode;
    }

    public void setmainbanneradmode(String mainbanneradmode) {
        this.mainbanneradmode = mainbanneradmode;
    }

    public void setexitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    /**
     * The tests pick the splash path through this value; with off, they expect the start screen to
     * open without the fallback timer starting.
     */
    public void setsplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void settatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void settaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void settaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setexityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setmainbtnmode(String mainbtnmode) {
        this.mainbtnmode = mainbtnmode;
    }

    public void setdonebtnmode(String donebtnmode) {
        this.donebtnmode = donebtnmode;
    }

    public void settextstylenativemode(String textstylenativemode) {
        this.textstylenativemode = textstylenativemode;
    }

    /**
     * After a good row, the test expects this same string in HDVdo_ConstActivity.ADMOB_INTER_AD,
     * and likewise bannerid and nativeid in the banner and native slots.
     */
    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setfb_mainbtninter(String fb_mainbtninter) {
        this.fb_mainbtninter = fb_mainbtninter;
    }

    public void setfb_donebtninter(String fb_donebtninter) {
        this.fb_donebtninter = fb_donebtninter;
    }

    public void setfb_mainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setfb_createnativead(String fb_createnativead) {
        this.fb_createnativead = fb_createnativead;
    }

    public void setfb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setfb_mainbannerad(String fb_mainbannerad) {
        this.fb_mainbannerad = fb_mainbannerad;
    }

    public void setfb_createbannerad(String fb_createbannerad) {
        this.fb_createbannerad = fb_createbannerad;
    }

    public void setfb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setfb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    /**
     * The prefix is capitalised here and in the next three setters except
     * setfb_taptostartbackinter, so callers must use each exact spelling.
     */
    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setfb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    /**
     * The test expects this value copied to HDVdo_ConstActivity.MOREAPPS, and privacypolicy to
     * PRIVACY_POLICY.
     */
    public void setmoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setprivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
