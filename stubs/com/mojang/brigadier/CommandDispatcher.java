// Stand-in for Brigadier's CommandDispatcher: runs and completes typed commands, words parted by spaces.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public void register(CommandNode<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        return walk(input.split(" ", -1), 0, arguments).run(new CommandContext<>(source, arguments));
    }

    /** Sorted completions of the last word, or none where the words before it are not taken. */
    public List<String> getCompletionSuggestions(String input, S source) {
        String[] words = input.split(" ", -1);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode.SuggestionsBuilder builder = new CommandNode.SuggestionsBuilder(words[words.length - 1]);
        try {
            walk(words, 1, arguments).suggest(new CommandContext<>(source, arguments), builder);
        } catch (CommandSyntaxException e) {
            return List.of();
        }
        return builder.buildFuture().join().stream().sorted().toList();
    }

    /** The node reached by all the words but the last few. */
    private CommandNode<S> walk(String[] words, int left, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandNode<S> node = root;
        for (int i = 0; i < words.length - left; i++) node = node.child(words[i], arguments);
        return node;
    }
}
