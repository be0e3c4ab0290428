/*
 * Holds the memory game's grid and rules. startGame loads the CardInfo list and deals shuffled
 * pair indices into grid, and getCard maps a cell to its CardInfo. selectCard takes picks two at a
 * time: it keeps the first pending and compares the second with it. It then marks matched cells -1
 * and reports the turn or the win to each registered GameStateListener.
 */
package com.selnelix.memory.game;

import android.content.Context;
import android.graphics.Point;

import com.selnelix.memory.card.CardInfo;
import com.selnelix.memory.deck.CardDeck;

import java.util.ArrayList;
import java.util.Iterator;

public class MemoryBoard
{
	private ArrayList 	listeners 	= new ArrayList();
    private Point		firstPick;   
	private int 		columns, rows;
	private int			matchCount;
	private int			pairCount;
    private ArrayList 	cardData;
	/**
	 * Indexed [row][column]; each cell holds an index into cardData, the same for both cells of a
	 * pair, or -1 once matched.
	 */
	private int			grid [][];
	private Context		context;
	
	public MemoryBoard (Context context, int columns, int rows)
	{
		this.context = context;
		this.columns = columns;
		this.rows = rows;
		// Each pair covers two cells, so 4x3 gives 6 pairs; the game is won when matchCount
		// reaches this.
		this.pairCount = ( columns * rows ) / 2;
						
		grid = new int [rows] [columns];
	}

	private void notifyListeners (boolean correct)
	{
		final Iterator iterator = listeners.iterator();
		while (iterator.hasNext())
		{
			((GameStateListener)iterator.next()).onTurnEnded(correct);
		}
	}
	
	private boolean allPairsFound ()
	{
		return pairCount == matchCount;
	}
	
	private void notifyGameWon ()
	{
		final Iterator iterator = listeners.iterator();
		while (iterator.hasNext())
		{
			((GameStateListener)iterator.next()).onGameWon();
		}
	}
		
	public void startGame ()
	{		
		matchCount = 0;

		// Now randomize some pairs of keys.
		cardData = CardInfo.loadCards(context, pairCount);
		ArrayList pairs = CardDeck.createPairs(pairCount);
		
		int card = 0;
	    for (int i = 0; i < rows; i++)
	    {
	        for (int j = 0; j < columns; ++j)
	        {
	        	// Cells beyond the end of the pairs list keep their previous value.
	        	if (card < pairs.size())
	        		grid [i] [j] = ((Integer)pairs.get(card++)).intValue(); 
	        }
	    }
	}
	
	public synchronized void selectCard (int row, int column)
	{
        if (firstPick == null)
        {
            // Point stores the column as x and the row as y, the order that isFirstPick and the
            // second pick read back.
            firstPick = new Point (column, row);
        }

        else
        {
            if (grid[row][column] == grid[firstPick.y][firstPick.x])
            {
                grid [row] [column] = -1;
                grid [firstPick.y] [firstPick.x] = -1;
                firstPick = null;								
                matchCount++;

                // A win replaces the turn notice: listeners get onGameWon, not onTurnEnded(true).
                if (allPairsFound())
                {
                	notifyGameWon();
                }
                else
                {
                    firstPick = null;								
    				notifyListeners(true);
                }
            }
            
            else
            {
                // The pick is cleared before listeners are told, so their callbacks start from a
                // fresh turn.
                firstPick = null;								
            	notifyListeners(false);
            }
        }
	}

    public synchronized void addListener (GameStateListener listener)
    {
        listeners.add(listener);
    }
    
    public boolean isFirstPick (int row, int column)
    {
        return firstPick !=null && firstPick.x == column && firstPick.y == row;
    }

    public CardInfo getCard (int row, int column)
    {
    	CardInfo result = null;
    	
    	if (grid != null)
    	{
    		// Only upper bounds are checked; a row or column past the grid's size gives null.
    		if ((row < grid.length) && (column < grid [row].length))
    		{
    			int card = grid [row] [column];
    			result = (CardInfo) cardData.get(card);
    		}    		
    	}
    	
    	return result;
    }
}
