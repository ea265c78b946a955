/*
 * Maps an integer pc to a new value according to two strings, hostQZ and user_qiz: a pc in 16..22
 * is tested against user_qiz (and against hostQZ for "兵"), a pc in 8..14 is tested the same way
 * with the two strings swapped, and a match maps to a fixed value while anything else passes
 * through. The result is stored in the static new_pc before being returned, so every caller shares
 * it.
 */
package com.renvano.chess.activity.game;

public class DZUitl {

    /**
     * No branch assigns it for a pc outside 8..14 and 16..22, such as 15, so getPC then returns
     * what the previous call left, or 0 before any call.
     */
    private static int new_pc;

    public static int getPC(int pc,String hostQZ,String user_qiz){

        // Branches are tried in order and the first match wins. With user_qiz "马", pc 18 maps to
        // 19, and pc 16 stays 16 because 16 is excluded. The "兵" test on hostQZ is reached only
        // when user_qiz is none of 马, 车 or 炮.
        if (22>=pc && pc >=16){//处理“我方”走法
            if ("马".equals(user_qiz)){
                if (22>=pc && pc>16){
                    new_pc=19;
                }else{
                    new_pc=pc;
                }
            }else if("车".equals(user_qiz)){
                if (22>=pc && pc>16){
                    new_pc=20;
                }else{
                    new_pc=pc;
                }
            }else if("炮".equals(user_qiz)){
                if (22>=pc && pc>16){
                    new_pc=21;
                }else{
                    new_pc=pc;
                }
            }else if("兵".equals(hostQZ)){
                if (22==pc){
                    new_pc=14;
                }else{
                    new_pc=pc;
                }
            }else if("七车".equals(user_qiz)){
                // "七车" maps both 21 and 22 to 20, while "五车" maps only 22.
                if (22==pc || pc==21){
                    new_pc=20;
                }else{
                    new_pc=pc;
                }
            }else if("五车".equals(user_qiz)){
                if (22==pc ){
                    new_pc=20;
                }else{
                    new_pc=pc;
                }
            }else{
                new_pc=pc;
            }
        }else if(14>=pc && pc >=8){//处理“对方”走法
            if ("马".equals(hostQZ)){
                if (14>=pc && pc>8){
                    new_pc=11;
                }else{
                    new_pc=pc;
                }
            }else if("车".equals(hostQZ)){
                if (14>=pc && pc>8){
                    new_pc=12;
                }else{
                    new_pc=pc;
                }
            }else if("炮".equals(hostQZ)){
                if (14>=pc && pc>8){
                    new_pc=13;
                }else{
                    new_pc=pc;
                }
            }else if("兵".equals(user_qiz)){
                if (14==pc){
                    new_pc=22;
                }else{
                    new_pc=pc;
                }
            }else if("七车".equals(hostQZ)){
                if (14==pc || pc==13){
                    new_pc=12;
                }else{
                    new_pc=pc;
                }
            }else if("五车".equals(hostQZ)){
                if (14==pc ){
                    new_pc=12;
                }else{
                    new_pc=pc;
                }
            }else{
                new_pc=pc;
            }
        }
        return new_pc;
    }
}
