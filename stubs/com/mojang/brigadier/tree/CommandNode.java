// Stand-in for Brigadier's command tree: a literal or (with a type) argument node, and its own builder.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
    private final String name;
    private final StringArgumentType type;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions;

    public CommandNode(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public CommandNode<S> then(CommandNode<S> child) {
        children.put(child.name, child);
        return this;
    }

    public CommandNode<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public CommandNode<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions) {
        this.suggestions = suggestions;
        return this;
    }

    /** The child that takes the token: the literal of that name, else an argument. */
    public CommandNode<S> child(String token, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandNode<S> literal = children.get(token);
        if (literal != null && literal.type == null) return literal;
        for (CommandNode<S> child : children.values()) {
            if (child.type != null) {
                // Takes any token as is, without the parsing by argument type that Brigadier does.
                arguments.put(child.name, token);
                return child;
            }
        }
        throw new CommandSyntaxException("Unknown argument '" + token + "'");
    }

    public int run(CommandContext<S> context) throws CommandSyntaxException {
        if (command == null) throw new CommandSyntaxException("Incomplete command");
        return command.run(context);
    }

    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        for (CommandNode<S> child : children.values()) {
            if (child.type == null) builder.suggest(child.name);
            else if (child.suggestions != null) child.suggestions.apply(context, builder);
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public static class SuggestionsBuilder {
        private final String remaining;
        private final List<String> result = new ArrayList<>();

        public SuggestionsBuilder(String remaining) { this.remaining = remaining; }

        public void suggest(String text) {
            // Filters by prefix here; Brigadier's SuggestionsBuilder only skips text equal to the
            // remaining input.
            if (text.startsWith(remaining) && !text.equals(remaining)) result.add(text);
        }

        public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(result); }
    }
}
