/*
 * Groups 59 public AtomicLong counters with no initializers, constructors or methods, so every
 * field is null on a new instance until something assigns it. Any update before assignment throws
 * NullPointerException, which makes assignment a required first step for each counter. Because the
 * fields are public and non-final, a counter can be replaced outright; a caller still holding the
 * previous object then would not see updates made to the new one.
 */
package app.stats;

import java.util.concurrent.atomic.AtomicLong;

public final class Counters {
    /**
     * Twenty-six upper-letter counters; once set, each supports atomic reads and increments from
     * threads that share the instance, with no extra locking.
     */
    public AtomicLong counterUpperA;
    public AtomicLong counterUpperB;
    public AtomicLong counterUpperC;
    public AtomicLong counterUpperD;
    public AtomicLong counterUpperE;
    public AtomicLong counterUpperF;
    public AtomicLong counterUpperG;
    public AtomicLong counterUpperH;
    public AtomicLong counterUpperI;
    public AtomicLong counterUpperJ;
    public AtomicLong counterUpperK;
    public AtomicLong counterUpperL;
    public AtomicLong counterUpperM;
    public AtomicLong counterUpperN;
    public AtomicLong counterUpperO;
    public AtomicLong counterUpperP;
    public AtomicLong counterUpperQ;
    public AtomicLong counterUpperR;
    public AtomicLong counterUpperS;
    public AtomicLong counterUpperT;
    public AtomicLong counterUpperU;
    public AtomicLong counterUpperV;
    public AtomicLong counterUpperW;
    public AtomicLong counterUpperX;
    public AtomicLong counterUpperY;
    public AtomicLong counterUpperZ;

    /**
     * The lower-letter group has 26 counters, with seven extra ones, A0 through G0, each placed
     * after its matching letter among the first seven.
     */
    public AtomicLong counterLowerA;
    public AtomicLong counterA0;
    public AtomicLong counterLowerB;
    public AtomicLong counterB0;
    public AtomicLong counterLowerC;
    public AtomicLong counterC0;
    public AtomicLong counterLowerD;
    public AtomicLong counterD0;
    public AtomicLong counterLowerE;
    public AtomicLong counterE0;
    public AtomicLong counterLowerF;
    public AtomicLong counterF0;
    public AtomicLong counterLowerG;
    public AtomicLong counterG0;
    public AtomicLong counterLowerH;
    public AtomicLong counterLowerI;
    public AtomicLong counterLowerJ;
    public AtomicLong counterLowerK;
    public AtomicLong counterLowerL;
    public AtomicLong counterLowerM;
    public AtomicLong counterLowerN;
    public AtomicLong counterLowerO;
    public AtomicLong counterLowerP;
    public AtomicLong counterLowerQ;
    public AtomicLong counterLowerR;
    public AtomicLong counterLowerS;
    public AtomicLong counterLowerT;
    public AtomicLong counterLowerU;
    public AtomicLong counterLowerV;
    public AtomicLong counterLowerW;
    public AtomicLong counterLowerX;
    public AtomicLong counterLowerY;
    public AtomicLong counterLowerZ;
}
