/*
 * Seven shared ResultCode constants, created once when the class initializes, for codes 5 through
 * 8 and 10 through 12; 9 has no constant here.
 */
package injection;

import codes.ResultCode;

public abstract class ResultCodes {

    public final static ResultCode codeFive = new ResultCode(5);
    public final static ResultCode codeSix = new ResultCode(6);
    public final static ResultCode codeSeven = new ResultCode(7);
    public final static ResultCode codeEight = new ResultCode(8);
    public final static ResultCode codeTen = new ResultCode(10);
    public final static ResultCode codeEleven = new ResultCode(11);
    public final static ResultCode codeTwelve = new ResultCode(12);

}
