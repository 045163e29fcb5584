/*
 * coinChange takes a coin array and an amount and returns -1 for any input.
 */
package co.obdedex.database.database.query

class Solution {
    fun coinChange(coins: IntArray, amount: Int): Int {
         for (i : Int in coins.indices){
             for (j : Int in coins.indices){


             }
        }
        return -1
    }
}
